package com.zaltevo.engage.core

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.RingingStopReason
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.CallLogReader
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.Logger
import java.util.UUID

/**
 * Acts on the phone states that PhoneStateReceiver passes on. A call from a number that has
 * Engage content shows that content through the overlay component, when one is loaded; once the
 * call is over, the host app's content listener hears what was shown and when the call came.
 */
internal class CallStateHandler(
    private val database: LocalDatabase,
    private val components: ComponentLoader,
    private val contentListener: ContentListener,
    private val analytics: AnalyticsTracker,
    private val config: ConfigProvider
) {
    val storage = SharedPrefsStorage

    /** The phone state, read from TelephonyManager's extra or from its saved name. */
    enum class PhoneState {
        Idle, Ringing, OffHook;

        companion object {
            fun fromValue(value: String?): PhoneState =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Idle
        }
    }

    fun isEngageCall(context: Context, intent: Intent): Boolean = contentFor(context, incomingNumber(intent)) != null

    fun handleNewCall(context: Context, intent: Intent, isMultiCall: Boolean) {
        val number = incomingNumber(intent) ?: return
        val content = contentFor(context, number) ?: return
        storage.addIncomingCall(context.applicationContext, number)
        val event = if (isMultiCall) AnalyticsEvent.Call.RingingStopMultiCall() else AnalyticsEvent.Call.IncomingCallStart()
        analytics.track(AnalyticsEvent(content.metadata.tid, content.metadata.ctid, event))
        val engageConfig = config.config
        components.getOverlay()?.configure(context, content, true, engageConfig?.beaconId, engageConfig?.appId, false)
    }

    fun hideOverlay(context: Context, reason: RingingStopReason) {
        components.getOverlay()?.release()
        val event = when (reason) {
            RingingStopReason.CallAnswered -> AnalyticsEvent.Call.RingingStopAnswer()
            RingingStopReason.CallIgnored -> AnalyticsEvent.Call.RingingStopIgnore()
            RingingStopReason.Unknown -> AnalyticsEvent.Call.RingingStopUnknown()
        }
        analytics.track(AnalyticsEvent(config.config?.beaconId ?: UUID.randomUUID().toString(), null, event))
        analytics.flush(context)
    }

    /** Tells the content listener about a finished call that showed Engage content. */
    fun cleanUpCall(context: Context, number: String) {
        val content = contentFor(context, number) ?: return
        Logger.debug("Reporting displayed content")
        CallLogReader.readCallLogEntry(context, number, content)?.let { contentListener.onContentDisplayed(it) }
    }

    private fun incomingNumber(intent: Intent): String? =
        intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

    private fun contentFor(context: Context, number: String?): EngageContent? {
        val formatted = number?.let { PhoneNumberHelper.formatE164(it, context) } ?: return null
        return database.getContentByANumber(formatted)
    }
}
