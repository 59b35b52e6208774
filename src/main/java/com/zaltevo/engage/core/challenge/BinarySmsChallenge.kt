/*
 * Binds the shared registration challenge flow to the binary SMS challenge type. It passes its
 * dependencies on to RegistrationChallenge, swapping the given context for its application
 * context. It fills in only the challenge type, the step-to-event mapping and the init payload.
 * Whether binary delivery is requested depends on whether a named receiver class can be loaded at
 * run time.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.IsRegisteredUseCase
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.ChallengeNetworkRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsEventNames
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.SharedPrefsStorage

internal class BinarySmsChallenge(
    context: Context,
    iEngageConfig: ConfigProvider,
    iChallengeNetwork: ChallengeNetworkRepo,
    iPreferences: SharedPrefsStorage,
    iIsPhoneVerifiedUseCase: IsRegisteredUseCase,
    iTokenRefreshUseCase: FirebaseTokenRefreshUseCase,
    iRegistrationRepo: RegistrationRepo,
    iAnalyticsManager: AnalyticsTracker,
    iTokenRepoImpl: CustomTokenRepository
) : RegistrationChallenge(
    context = context.applicationContext,
    engageConfig = iEngageConfig,
    challengeNetwork = iChallengeNetwork,
    preferences = iPreferences,
    isPhoneVerifiedUseCase = iIsPhoneVerifiedUseCase,
    tokenRefreshUseCase = iTokenRefreshUseCase,
    registrationRepo = iRegistrationRepo,
    analyticsManager = iAnalyticsManager,
    tokenRepo = iTokenRepoImpl
) {

    override val challengeType
        get() = ChallengeType.BINARY_SMS

    /**
     * Reported as auto-verified exactly when isAvailable finds the receiver class, so each read
     * repeats the class lookup.
     */
    override val isAutoVerified: Boolean
        get() = isAvailable()

    /**
     * Steps outside 1 to 5, such as 0 or 6, fall back to OtherStep.
     */
    override fun createAnalyticsEvent(step: Int): AnalyticsEventNames {
        return when (step) {
            1 -> AnalyticsEventNames.InitChallenge.Succeeded()
            2 -> AnalyticsEventNames.InitChallenge.Failed()
            3 -> AnalyticsEventNames.VerifyChallenge.Succeeded()
            4 -> AnalyticsEventNames.VerifyChallenge.Failed()
            5 -> AnalyticsEventNames.VerifyChallenge.Started()
            else -> AnalyticsEventNames.OtherStep()
        }
    }

    /**
     * Requires phoneNumber to be set by startRegistration first; when it is null the !! throws,
     * and initiateRegistration's catch-all turns that into ChallengeError.UNKNOWN.
     */
    override fun createChallengeRequest(appId: String): ChallengeInitPayload {
        return ChallengeInitPayload(
            phoneNumber = phoneNumber!!,
            appId = appId,
            binary = isAvailable()
        )
    }

    /**
     * Class.forName throws when the class is absent from the app, so any exception means false and
     * true means the class loaded.
     */
    fun isAvailable(): Boolean {
        return try {
            Class.forName("com.zaltevo.engage.tmobile.BinarySMSBroadcastReceiver")
            true
        } catch (exception: Exception) {
            false
        }
    }
}
