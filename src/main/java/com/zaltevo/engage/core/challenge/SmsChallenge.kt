/*
 * Supplies the SMS variant of the registration challenge by overriding RegistrationChallenge's
 * hooks for the start payload, challenge type, auto-verification flag and per-step analytics
 * event. Its payload needs no configuration or push token, and it reports itself as not
 * auto-verified.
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

internal class SmsChallenge(
    context: Context,
    iEngageConfig: ConfigProvider,
    iChallengeNetwork: ChallengeNetworkRepo,
    iPreferences: SharedPrefsStorage,
    isPhoneVerifiedUseCase: IsRegisteredUseCase,
    tokenRefreshUseCase: FirebaseTokenRefreshUseCase,
    iRegistrationRepo: RegistrationRepo,
    analyticsManager: AnalyticsTracker,
    iTokenRepoImpl: CustomTokenRepository,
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
     * Built only from the phone number and app id, with binary set to false. This step reads
     * neither the engage config nor the token repository. phoneNumber must be non-null, or the !!
     * throws NullPointerException.
     */
    override fun createChallengeRequest(appId: String): ChallengeInitPayload {
        return ChallengeInitPayload(
            phoneNumber = phoneNumber!!,
            appId = appId,
            binary = false,
        )
    }

    override val challengeType
        get() = ChallengeType.SMS

    /**
     * False here, while the PIN and push variants return true.
     */
    override val isAutoVerified: Boolean
        get() = false

    /**
     * Steps 1 and 2 map to registration events and steps 3 to 5 map to verification events. Any
     * other step, for example 0 or 6, yields the Default event.
     */
    override fun createAnalyticsEvent(step: Int): AnalyticsEventNames {
        return when (step) {
            1 -> AnalyticsEvent.SmsRegistration1()
            2 -> AnalyticsEvent.SmsRegistration2()
            3 -> AnalyticsEvent.SmsVerification3()
            4 -> AnalyticsEvent.SmsVerification4()
            5 -> AnalyticsEvent.SmsVerification5()
            else -> AnalyticsEvent.Default()
        }
    }
}
