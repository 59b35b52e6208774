/*
 * Decides per event kind whether telemetry is sent, from remote config. Each listed kind builds a
 * flag object that is given this config and invokes it at once. Nothing is cached here, so every
 * check asks the flag again, and each newly added kind needs its own branch to be filtered.
 */
package com.zaltevo.engage.core.service.firebase

import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventNames
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager

/** Which telemetry events remote config lets through; events without a flag always pass. */
class RemoteTelemetryConfig(val remoteConfigManager: RemoteConfigManager) {
    /**
     * Matching uses `is`, so subclasses of a listed kind share its flag, while kinds from other
     * groups, such as Push or Clean, fall to else.
     */
    fun isEventEnabled(event: AnalyticsEventNames): Boolean = when (event) {
        is AnalyticsEvent.TokenEvent.TokenRefreshSuccessEvent -> RefreshTokenOkEvent(this)()
        is AnalyticsEvent.TokenEvent.TokenRefreshErrorEvent -> RefreshTokenFailureEvent(this)()
        is AnalyticsEvent.TokenEvent.NoApiKeyEvent -> RefreshTokenNoApiKeyEvent(this)()
        is AnalyticsEvent.Messaging.UnknownMessageType -> PushMessageUnknownTypeEvent(this)()
        is AnalyticsEvent.Call.IncomingCallStart -> IncomingCallStartEvent(this)()
        is AnalyticsEvent.Call.RingingStopAnswer -> RingingStopAnswerEvent(this)()
        is AnalyticsEvent.Call.RingingStopIgnore -> RingingStopIgnoreEvent(this)()
        is AnalyticsEvent.Call.RingingStopMultiCall -> RingingStopMultiCallEvent(this)()
        is AnalyticsEvent.Call.RingingStopUnknown -> RingingStopUnknownEvent(this)()
        else -> true
    }
}
