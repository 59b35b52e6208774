/*
 * Drives phone-number registration as a two-step server challenge. startRegistration resets
 * per-run state, validates and formats the number, then runs initiateRegistration on a background
 * executor. A successful init stores the challenge key, and verifyCode or completeChallenge later
 * sends the received code with that key. A code that arrives before init ends is parked in
 * pendingCode and replayed once the key is known. Outcomes end in notifyStarted, notifyVerified or
 * failRegistration, each of which first flushes the analytics events buffered by recordEvent, then
 * posts the listener callback to the main looper.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.IsRegisteredUseCase
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.ChallengeNetworkRepo
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventNames
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.SocketTimeoutException
import java.util.UUID

/**
 * Runs a two-step phone challenge: init, then verify with the received code. Network calls run on
 * AppExecutors.executor, and listener callbacks are posted to the main looper.
 * Subclasses supply the challenge type, the step-to-event mapping and the init payload.
 */
internal abstract class RegistrationChallenge(
    context: Context,
    protected val engageConfig: ConfigProvider,
    private val challengeNetwork: ChallengeNetworkRepo,
    preferences: SharedPrefsStorage,
    private val isPhoneVerifiedUseCase: IsRegisteredUseCase,
    private val tokenRefreshUseCase: FirebaseTokenRefreshUseCase,
    private val registrationRepo: RegistrationRepo,
    private val analyticsManager: AnalyticsTracker,
    protected val tokenRepo: CustomTokenRepository
) : ChallengeRegistrar, KoinComponent {

    /**
     * Holds whatever context the subclass passes; BinarySmsChallenge passes the application
     * context.
     */
    protected val appContext = context

    /**
     * The parameter is narrowed to the PreferencesRepo interface, which is all
     * onRegistrationCompleted needs to store the api key and platform id.
     */
    private val preferences: PreferencesRepo = preferences

    /**  The challengeKey is set upon successful init call **/
    private var challengeKey: String? = null
    /**
     * Listener for the current run; when it is null, outcomes are still recorded and flushed, but
     * nothing is delivered.
     */
    private var registrationHandler: ChallengeListener? = null
    /**
     * E.164 form of the number being registered; verifyCode, createChallengeRequest and
     * onRegistrationCompleted all depend on it being set.
     */
    protected var phoneNumber: String? = null
    /**
     * Code received while the challenge key was still unknown; onInitResponse replays it once init
     * returns.
     */
    private var pendingCode: String? = null
    /**
     * True only while the init network call is in flight, which lets completeChallenge tell an
     * early code apart from one that arrives with no registration started.
     */
    private var initInProgress = false

    /**
     * Checks run in order: empty code, missing number, then a local already-verified lookup that
     * reports success without any network call; only the last branch reaches the server, and it
     * does so off the calling thread.
     */
    override fun verifyCode(code: String) {
        if (code.isEmpty()) {
            Logger.error("Cannot finish registration. Code is null or empty")
            recordEvent("empty code", 4)
            failRegistration(phoneNumber, ChallengeError.INVALID_CODE)
        } else if (phoneNumber.isNullOrEmpty()) {
            Logger.error("Cannot complete registration. Phone number is not set. Did you start the registration?")
            recordEvent("empty or null phone number", 4)
            failRegistration(phoneNumber, ChallengeError.INVALID_NUMBER)
        } else if (isPhoneVerifiedUseCase.execute(
                IsRegisteredUseCase.IsRegisteredParams(
                    appContext,
                    phoneNumber as String
                )
            ) == true
        ) {
            Logger.info("Number is already verified")
            recordEvent("already verified", 3)
            notifyVerified(phoneNumber as String)
        } else {
            AppExecutors.executor.execute { completeOnBackground(code) }
        }
    }

    /**
     * Clears all state left from an earlier run, so a new call discards any old key and parked
     * code; leftover events are sent before the new listener is stored.
     */
    override fun startRegistration(forNumber: String, listener: ChallengeListener) {
        phoneNumber = null
        challengeKey = null
        registrationHandler = null
        pendingCode = null
        initInProgress = false
        if (pendingEvents.isNotEmpty()) flushEvents()
        registrationHandler = listener

        if (forNumber.isEmpty()) {
            Logger.error("Cannot start registration. Phone number is empty")
            recordEvent("empty phone number", 2)
            failRegistration(forNumber, ChallengeError.INVALID_NUMBER)
            return
        }
        // An already verified number is reported as verified at once and records step 1, without
        // formatting the number or contacting the server.
        if (isPhoneVerifiedUseCase.execute(
                IsRegisteredUseCase.IsRegisteredParams(
                    appContext,
                    forNumber
                )
            ) == true
        ) {
            Logger.info("Won't start registration. Number is already verified")
            recordEvent("already verified", 1)
            notifyVerified(forNumber)
            return
        }

        // A null result from formatE164 marks the number invalid; the failure and start callbacks
        // receive the raw forNumber, not the formatted one.
        phoneNumber = PhoneNumberHelper.formatE164(forNumber, appContext)

        if (phoneNumber == null) {
            Logger.error("Cannot start registration. Phone number is not valid")
            recordEvent("invalid phone number", 2)
            failRegistration(forNumber, ChallengeError.INVALID_NUMBER)
        } else {
            AppExecutors.executor.execute { initiateOnBackground(forNumber) }
        }
    }

    /**
     * Can run on the executor via verifyCode, on the init thread when onInitResponse replays a
     * parked code, or on whichever thread calls it directly.
     */
    fun completeChallenge(code: String) {
        Logger.debug("Completing registration")
        recordEvent(null, 5)
        // The code is parked before the key check so that an init still in flight can replay it
        // from onInitResponse.
        pendingCode = code
        if (challengeKey == null) {
            if (initInProgress) {
                Logger.info(
                    "Registration hasn't finished initiation but has received the code. Waiting for registration init to complete"
                )
            } else {
                Logger.warn("Registration hasn't even started but a code is received. Unexpected error")
                recordEvent("the challenge has not been started but somehow we got challenge complete request", 4)
            }
            return
        }

        // Exceptions map to errors by kind: a socket timeout gives TIMEOUT, a ChallengeException
        // goes through mapErrorCode, and anything else gives UNKNOWN; each records step 4 with its
        // reason.
        try {
            val verifyResponse = challengeNetwork.completeChallenge(
                context = appContext,
                challengeType = challengeType,
                code = code,
                apiKey = challengeKey
            )

            if (verifyResponse != null) {
                onRegistrationCompleted(appContext, verifyResponse)
            } else {
                recordEvent("verify response is null", 4)
                failRegistration(phoneNumber, ChallengeError.INTERNAL_ERROR)
            }
        } catch (e: SocketTimeoutException) {
            Logger.error("Failed to complete registration.", e)
            recordEvent("timeout", 4)
            failRegistration(phoneNumber, ChallengeError.TIMEOUT)
        } catch (e: ChallengeException) {
            Logger.error("Failed to complete registration.", e)
            recordEvent("${e.code} - ${e.message}", 4)
            failRegistration(phoneNumber, mapErrorCode(e.message, e.code))
        } catch (e: Throwable) {
            Logger.error("Failed to complete registration.", e)
            recordEvent(e.message ?: "unknown message", 4)
            failRegistration(phoneNumber, ChallengeError.UNKNOWN)
        }
    }

    /**
     * Runs on the executor thread; a missing config or appId fails with INTERNAL_ERROR before any
     * request is built.
     */
    fun initiateRegistration(userNumber: String) {
        Logger.debug("Initiating registration")
        try {
            engageConfig.config?.appId?.let {
                val request = createChallengeRequest(it)
                // Set only around the blocking startChallenge call, so a code arriving during it
                // is parked rather than logged as unexpected.
                initInProgress = true
                val initResponse = challengeNetwork.startChallenge(appContext, challengeType, request)
                initInProgress = false
                if (initResponse != null) {
                    onInitResponse(initResponse, userNumber)
                } else {
                    recordEvent("null response from init path", 2)
                    failRegistration(userNumber, ChallengeError.INTERNAL_ERROR)
                }
            } ?: run {
                Logger.error("Configuration not found. Aborting registration")
                recordEvent("configuration not found", 2)
                failRegistration(userNumber, ChallengeError.INTERNAL_ERROR)
            }
        } catch (e: SocketTimeoutException) {
            Logger.error("Failed to initiate registration. Reason: $e")
            recordEvent("timeout", 2)
            failRegistration(userNumber, ChallengeError.TIMEOUT)
        } catch (e: ChallengeException) {
            Logger.error("Failed to initiate registration. Reason: ${e.message}")
            recordEvent("${e.code} - ${e.message}", 2)
            failRegistration(userNumber, mapErrorCode(e.message, e.code))
        } catch (e: Throwable) {
            Logger.error("Failed to initiate registration.", e)
            recordEvent(e.message ?: "unknown error", 2)
            failRegistration(userNumber, ChallengeError.UNKNOWN)
        } finally {
            // Always reset the init flag, also when an exception escapes
            initInProgress = false
        }
    }

    private fun onInitResponse(initResult: ChallengeInitResponse, userNumber: String) {
        Logger.debug("Registration started")
        // The key may be null; a replayed code then finds challengeKey still null, is logged as
        // unexpected and is not sent.
        val challengeKey = initResult.challengeKey
        recordEvent(null, 1)
        this.challengeKey = challengeKey

        // A parked code is verified synchronously here, so its outcome callback is posted before
        // the start callback that follows.
        if (pendingCode != null) {
            completeChallenge(pendingCode!!)
        }

        notifyStarted(userNumber)
    }

    /**
     * Stores the api key and, when present, the platform id, records the registration with
     * carrierInfo from config storage and reports verified. It then triggers an async token
     * refresh and a Registration.Completed analytics event, which is flushed immediately.
     */
    private fun onRegistrationCompleted(context: Context, verifyResponse: VerifyResponse) {
        Logger.debug("Registration completed.")
        val apiKey = verifyResponse.apiKey
        val platformId = verifyResponse.platformIdentifier
        preferences.setApiKey(context, apiKey)
        recordEvent(null, 3)
        if (platformId != null) preferences.setPlatformId(context, platformId)
        registrationRepo.updateStatus(
            RegistrationStatus(
                number = phoneNumber as String,
                bearer = apiKey,
                info = engageConfig.getStoredValue("carrierInfo") as String?
            )
        )
        notifyVerified(phoneNumber as String)
        registrationRepo.printRegistrations(context)
        tokenRefreshUseCase.executeAsync(
            null,
            FirebaseTokenRefreshUseCase.TokenRefreshParams(context, null, true)
        )
        val beaconId = engageConfig.config?.beaconId
        analyticsManager.trackEvent(AnalyticsEvent(beaconId, null, AnalyticsEventNames.Registration.Completed()))
        analyticsManager.flush()
    }

    /**
     * Resolved lazily by Koin on first use in notifyVerified or failRegistration.
     */
    private val challengeState: ChallengeState by inject()

    // collected events are sent together whenever the handler gets notified
    private val pendingEvents = ArrayList<Pair<AnalyticsEventNames, String?>>()

    // step: 1 init succeeded, 2 init failed, 3 verify succeeded, 4 verify failed, 5 verify started
    private fun recordEvent(stepName: String?, step: Int) {
        // The lock is needed because events are added from the caller's thread and from the
        // executor thread alike; the event object comes from the subclass mapping.
        synchronized(pendingEvents) { pendingEvents.add(Pair(createAnalyticsEvent(step), stepName)) }
    }

    private fun flushEvents() {
        // Without a configured beaconId, each flush draws a new random UUID, so events from
        // separate flushes carry different ids.
        val uid = engageConfig.config?.beaconId ?: UUID.randomUUID().toString()
        synchronized(pendingEvents) {
            // Sending and clearing happen under the same lock, so an event added meanwhile is
            // neither lost nor sent twice.
            val events = pendingEvents.map { AnalyticsEvent(uid, null, it.first, it.second) }
            analyticsManager.sendEvents(appContext, events)
            pendingEvents.clear()
        }
    }

    abstract fun createAnalyticsEvent(step: Int): AnalyticsEventNames

    abstract fun createChallengeRequest(appId: String): ChallengeInitPayload

    /**
     * Posts through a fresh main-looper Handler, so the listener runs on the main thread even
     * though this is called from the executor.
     */
    private fun notifyStarted(number: String) {
        flushEvents()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post { notifySuccess(handler, number) }
        }
    }

    private fun notifyVerified(number: String) {
        flushEvents()
        challengeState.onVerified()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post { notifyNumberAccepted(handler, number) }
        }
    }

    private fun notifyNumberAccepted(handler: ChallengeListener, number: String) {
        handler.onChallengeEnd(number)
    }

    /**
     * Events are flushed before the state change and the callback, so the failure reason recorded
     * just before this call goes out with the batch.
     */
    private fun failRegistration(number: String?, error: ChallengeError) {
        flushEvents()
        challengeState.onFailed()
        val handler = registrationHandler
        if (handler != null) {
            Handler(Looper.getMainLooper()).post { notifyError(handler, number, error) }
        }
    }

    private fun notifyError(
        handler: ChallengeListener,
        phoneNumber: String?,
        error: ChallengeError
    ) {
        // A null number reaches the listener as an empty string.
        handler.onChallengeResult(phoneNumber ?: "", error)
    }

    private fun completeOnBackground(code: String) {
        completeChallenge(code)
    }

    private fun initiateOnBackground(forNumber: String) {
        initiateRegistration(forNumber)
    }

    private fun notifySuccess(handler: ChallengeListener, number: String) {
        handler.onChallengeStart(number)
    }

    /**
     * Messages are lowercased and matched in order, so the first rule wins. "Rate Limited" gives
     * RATE_LIMITED, and "Invalid phoneNumber" gives INVALID_NUMBER even if it also says code. A
     * null message with code 500 gives INTERNAL_ERROR, while 404 gives UNKNOWN.
     */
    private fun mapErrorCode(message: String?, httpCode: Int): ChallengeError {
        val normalizedMessage = message?.lowercase() ?: ""
        return when {
            normalizedMessage.contains("rate") && normalizedMessage.contains("limited") -> ChallengeError.RATE_LIMITED

            normalizedMessage.contains("invalid") && normalizedMessage.contains("phonenumber") -> ChallengeError.INVALID_NUMBER

            normalizedMessage.contains("invalid") && normalizedMessage.contains("code") -> ChallengeError.INVALID_CODE

            normalizedMessage.contains("missing") -> ChallengeError.INTERNAL_ERROR

            httpCode == 500 -> ChallengeError.INTERNAL_ERROR

            else -> ChallengeError.UNKNOWN
        }
    }
}
