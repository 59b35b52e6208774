/*
 * Supplies the PIN variant of the registration challenge by overriding RegistrationChallenge's
 * hooks: the payload that starts a challenge, the challenge type, the auto-verification flag and
 * the analytics event for each numbered step. Constructor dependencies are handed to the base
 * class as they are, except that the context is narrowed to its application context.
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
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEventNames
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.Logger

internal class PinChallenge(
    context: Context,
    iEngageConfig: ConfigProvider,
    iChallengeNetwork: ChallengeNetworkRepo,
    iPreferences: SharedPrefsStorage,
    isPhoneVerifiedUseCase: IsRegisteredUseCase,
    tokenRefreshUseCase: FirebaseTokenRefreshUseCase,
    iRegistrationRepo: RegistrationRepo,
    analyticsManager: AnalyticsTracker,
    iTokenRepoImpl: CustomTokenRepository
) : RegistrationChallenge(
    context = context.applicationContext,
    engageConfig = iEngageConfig,
    challengeNetwork = iChallengeNetwork,
    preferences = iPreferences,
    isPhoneVerifiedUseCase = isPhoneVerifiedUseCase,
    tokenRefreshUseCase = tokenRefreshUseCase,
    registrationRepo = iRegistrationRepo,
    analyticsManager = analyticsManager,
    tokenRepo = iTokenRepoImpl,
) {
    /**
     * Configuration must be loaded first: a null config is logged and thrown as
     * IllegalStateException before any payload is built.
     */
    override fun createChallengeRequest(appId: String): ChallengeInitPayload {
        val config = engageConfig.config
        if (null == config) {
            val message = "Cannot build challenge payload correctly. Engage has not been configured yet"
            Logger.error(message)
            throw IllegalStateException(message)
        }
        // phoneNumber must already be set, or the !! throws NullPointerException. Unlike the push
        // payload, this one also carries the device identifier and the stored carrierInfo value as
        // text. If that stored value is null, toString yields the string "null".
        return ChallengeInitPayload(
            pushToken = tokenRepo.getToken(appContext),
            phoneNumber = phoneNumber!!,
            appId = appId,
            tokenType = config?.tokenType.toString(),
            deviceIdentifier = engageConfig.getDeviceId(appContext.applicationContext),
            carrierInfo = engageConfig.getStoredValue("carrierInfo").toString(),
        )
    }

    override val challengeType
        get() = ChallengeType.PIN

    /**
     * True here and in the push variant, false in the SMS variant.
     */
    override val isAutoVerified: Boolean
        get() = true

    /**
     * Steps 1 and 2 map to registration events and steps 3 to 5 map to verification events. Any
     * other step, such as 0 or 6, gets the Default event.
     */
    override fun createAnalyticsEvent(step: Int): AnalyticsEventNames {
        return when (step) {
            1 -> AnalyticsEvent.PinRegistration1()
            2 -> AnalyticsEvent.PinRegistration2()
            3 -> AnalyticsEvent.PinVerification3()
            4 -> AnalyticsEvent.PinVerification4()
            5 -> AnalyticsEvent.PinVerification5()
            else -> AnalyticsEvent.Default()
        }
    }
}
