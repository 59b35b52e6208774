/*
 * Implements the Engage entry points on top of injected use cases, and keeps only a weak reference
 * to the application context. Every public method first calls the WorkSchedulerManager check and
 * returns without effect when it answers true. Most methods then run only while the context can
 * still be reached. An incoming push is filtered, device conditions are reported to analytics and
 * flushed, and the message is then routed by its parsed type to a pairing or content use case.
 * Asynchronous results for unregistering and number changes are turned into listener callbacks.
 */
package com.zaltevo.engage.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.zaltevo.engage.core.challenge.ChallengeError
import com.zaltevo.engage.core.challenge.ChallengeListener
import com.zaltevo.engage.core.challenge.ChallengeState
import com.zaltevo.engage.core.challenge.NumberChangeListener
import com.zaltevo.engage.core.challenge.UnregisterError
import com.zaltevo.engage.core.challenge.UnregisterListener
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.usecase.BaseAsyncUseCase
import com.zaltevo.engage.core.domain.usecase.BaseExecutorUseCase
import com.zaltevo.engage.core.domain.usecase.ChallengeFinishPushUseCase
import com.zaltevo.engage.core.domain.usecase.ChangeNumberUseCase
import com.zaltevo.engage.core.domain.usecase.CommandCheckUseCase
import com.zaltevo.engage.core.domain.usecase.FinishRegistrationUseCase
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.PushActionUseCase
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.domain.usecase.PushOwnerFilter
import com.zaltevo.engage.core.domain.usecase.UnregisterNumberUseCase
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import com.zaltevo.engage.core.util.DeviceState
import com.zaltevo.engage.core.util.exception.EngageParameterException
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.lang.ref.WeakReference
import java.util.UUID

class EngageImpl(
    context: Context,
    private val registrationManager: ChallengeState,
    private val prefs: PreferencesRepo,
    private val iEngageConfig: ConfigProvider,
    private val unregisterUseCase: UnregisterNumberUseCase,
    private val challengeCompleteUseCase: FinishRegistrationUseCase,
    private val systemConfig: WorkSchedulerManager
) : Engage, KoinComponent {

    /**
     * Only the application context is kept, and only weakly; once it is cleared, the methods that
     * need it do nothing.
     */
    private val contextRef = WeakReference(context.applicationContext)
    /**
     * Resolved lazily from Koin on first access and shared by refreshToken, onCustomTokenRefreshed
     * and setEnabled.
     */
    private val initUseCase: FirebaseTokenRefreshUseCase by inject()
    private val isEngageMessageUseCase: PushOwnerFilter by inject()

    override fun refreshToken() {
        if (systemConfig.isDisabledAndLogged()) return

        // Starts a refresh with no custom token and the flag false, and ignores the result by
        // passing a null callback.
        contextRef.get()?.let { context ->
            initUseCase.executeAsync(null, FirebaseTokenRefreshUseCase.TokenRefreshParams(context, null, false))
        }
    }

    override fun checkForCommands() {
        if (systemConfig.isDisabledAndLogged()) return

        // The command check starts only when at least one phone number is registered, so a device
        // with no registered number makes no request.
        contextRef.get()?.let { context ->
            if (EngageApp.getRegisteredPhoneNumbers(context).isNotEmpty()) {
                // The use case is looked up from Koin on each call rather than stored in a field.
                get<CommandCheckUseCase>().executeAsync(null, context)
            }
        }
    }

    override fun onMessageReceived(pushMessageData: Map<String, String>) {
        if (systemConfig.isDisabledAndLogged()) return

        contextRef.get()?.let { context ->
            if (!isEngageMessageUseCase.execute(pushMessageData)) {
                Logger.info("Received a push message but it does not belong to Engage")
                return
            }
            Logger.info("Received a push message")

            val tracker = get<AnalyticsTracker>()
            // One id is shared by all device-state events of this message; if no beacon id is
            // configured, a new random one is made for each message.
            val beaconId = iEngageConfig.config?.beaconId ?: UUID.randomUUID().toString()

            if (DeviceState.isInDozeMode(context)) {
                Logger.warning("In Doze mode")
                tracker.track(AnalyticsEvent(beaconId, null, AnalyticsEvent.NetworkType.DozeMode()))
            }

            if (DeviceState.isBatterySaverOn(context)) {
                Logger.warning("Battery saver is on")
                tracker.track(AnalyticsEvent(beaconId, null, AnalyticsEvent.NetworkType.BatterySaverOn()))
            }

            if (DeviceState.isDataSaverOn(context)) {
                Logger.warning("Data saver is on")
                tracker.track(AnalyticsEvent(beaconId, null, AnalyticsEvent.NetworkType.DataSaverOn()))
            }

            // activeNetworkInfo can be null when there is no default network; both null and a
            // disconnected network count as unavailable.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isConnected) {
                Logger.warning("network is not available")
                tracker.track(AnalyticsEvent(beaconId, null, AnalyticsEvent.NetworkType.NetworkUnavailable()))
            }

            // Battery level is tracked for every accepted message, unlike the conditional events
            // above.
            tracker.track(
                AnalyticsEvent(
                    beaconId, null, AnalyticsEvent.NetworkType.BatteryLevel(),
                    null, null, DeviceState.getBatteryLevel(context).toDouble()
                )
            )

            // The flush happens before parsing and routing, so an exception thrown by them cannot
            // skip it.
            tracker.flush(context)

            val message: PushMessage = get<PushActionUseCase>().execute(pushMessageData)

            when (message) {
                is PushMessage.PairMessage -> {
                    get<ChallengeFinishPushUseCase>()
                        .execute(ChallengeFinishPushUseCase.ChallengeFinishParams(context, message))
                }
                is PushMessage.ContentMessage -> {
                    // Content handling goes through executeSilently, unlike the pairing branch,
                    // which calls execute directly.
                    BaseExecutorUseCase.executeSilently(
                        get<PushContentUseCase>(),
                        PushContentUseCase.PushParams(context, pushMessage = message)
                    )
                }
                else -> {
                    Logger.error("Unknown push message type: ${message.messageType}")
                    // This event gets its own random id instead of the beacon id and goes through
                    // logEvent instead of track.
                    tracker.logEvent(
                        AnalyticsEvent(
                            UUID.randomUUID().toString(),
                            null,
                            AnalyticsEvent.Messaging.UnknownMessageType(),
                            "Type: ${message.messageType}"
                        )
                    )
                }
            }
        }
    }

    override fun unregister(number: String, handler: UnregisterListener) {
        if (systemConfig.isDisabledAndLogged()) return

        // If the context has been cleared, no use case runs and the handler gets no callback.
        contextRef.get()?.let { context ->
            val params = UnregisterNumberUseCase.UnregisterParams(context, number)
            unregisterUseCase.executeAsync(
                { resp ->
                    if (resp is UnregisterNumberUseCase.UnregisterResult.Unregistered) {
                        // The number passed to the handler comes from the result, not from the
                        // argument.
                        handler.onSuccess(resp.number)
                    } else {
                        // Every failure is reported to the handler as a timeout.
                        handler.onError(resp.number, UnregisterError.TIMEOUT)
                    }
                },
                params
            )
        }
    }

    override fun changeNumber(fromOldNumber: String, toNewNumber: String, handler: NumberChangeListener) {
        if (systemConfig.isDisabledAndLogged()) return

        contextRef.get()?.let { context ->
            get<ChangeNumberUseCase>().executeAsync(
                { resp ->
                    if (resp is ChangeNumberUseCase.ChangeNumberResult.Changed) {
                        handler.onSuccess()
                    } else {
                        // Every failure is reported to the handler as a timeout.
                        handler.onError(ChallengeError.TIMEOUT)
                    }
                },
                ChangeNumberUseCase.ChangeNumberParams(context, toNewNumber, fromOldNumber)
            )
        } ?: run {
            // Unlike unregister, a cleared context is reported to the handler as an internal
            // error.
            Logger.error("Context is null")
            handler.onError(ChallengeError.INTERNAL_ERROR)
        }
    }

    override fun onCustomTokenRefreshed(token: String) {
        if (systemConfig.isDisabledAndLogged()) return

        contextRef.get()?.let { context ->
            if (token.isNotEmpty() && token.isNotBlank()) {
                Logger.debug("Refreshing custom token", true)
                BaseAsyncUseCase.executeSilently(
                    initUseCase, FirebaseTokenRefreshUseCase.TokenRefreshParams(
                        context, token, true
                    )
                )
            } else {
                throw EngageParameterException("onCustomTokenRefreshed parameter is invalid. Given a value of: $token")
            }
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        if (systemConfig.isDisabledAndLogged()) return

        contextRef.get()?.let { context ->
            val appEnabled = prefs.isEnabled(context)

            // Nothing is written or refreshed when the requested state matches the stored one; for
            // example, passing true when true is stored only logs.
            if (appEnabled != isEnabled) {
                Logger.debug("Enabled: Setting isEnabled for enabled to $isEnabled.")
                val appContext = context.applicationContext

                // The flag is stored before the token refresh starts; the refresh uses default
                // parameters apart from the context.
                prefs.setEnabled(context, isEnabled)

                BaseAsyncUseCase.executeSilently(
                    initUseCase,
                    FirebaseTokenRefreshUseCase.TokenRefreshParams(appContext)
                )

            } else {
                Logger.debug("Engage already is ${if (isEnabled) "" else "not "}enabled.")
            }
        }
    }

    override fun register(
        number: String,
        registrationHandler: ChallengeListener
    ) {
        if (systemConfig.isDisabledAndLogged()) return
        // Registration needs no context, so only the disabled check applies here.
        registrationManager.register(number, registrationHandler)
    }

}
