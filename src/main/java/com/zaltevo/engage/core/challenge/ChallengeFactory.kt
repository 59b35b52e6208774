/*
 * Builds the challenge object for a requested ChallengeType and remembers the most recent one.
 * Each shared service is fetched from Koin when create runs, not held in fields, so Koin must be
 * started before create is called. Each new challenge gets whatever instances Koin provides at
 * that moment. All four challenge classes take the same nine arguments in the same order.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.IsRegisteredUseCase
import com.zaltevo.engage.core.repo.ChallengeNetworkRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.SharedPrefsStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object ChallengeFactory : KoinComponent {

    // Lazily injected dependencies shared by all challenge implementations
    // -------------------------------------------------------------------------

    private val config: ConfigProvider get() = get()
    /**
     * Resolved from Koin on each use, so a restarted SDK hands its own services to new challenges.
     */
    private val repository: ChallengeNetworkRepo get() = get()
    private val util: SharedPrefsStorage get() = get()
    private val useCase: IsRegisteredUseCase get() = get()
    private val challengeRepository: CustomTokenRepository get() = get()

    // -------------------------------------------------------------------------
    // Most recently created challenge
    // -------------------------------------------------------------------------

    var currentChallenge: IChallenge? = null
        /**
         * Only create can change it, and it stays null until the first call.
         */
        private set

    /**
     * Creates the [IChallenge] for the given [type], injecting the shared services
     * that all challenge implementations require.
     *
     * The instance is cached in [currentChallenge].
     */
    fun create(context: Context, type: ChallengeType): IChallenge {
        val firebase = get<FirebaseTokenRefreshUseCase>()
        val registrationRepo = get<RegistrationRepo>()
        val analytics = get<AnalyticsTracker>()
        // The when is used as an expression, so it must cover every ChallengeType. SMS and
        // SMS_TOKENLESS both build an SmsChallenge, so they share one implementation.
        val registrar = when (type) {
            ChallengeType.SMS, ChallengeType.SMS_TOKENLESS -> SmsChallenge(
                context, config, repository, util, useCase,
                firebase, registrationRepo, analytics, challengeRepository
            )
            ChallengeType.PUSH -> PushChallenge(
                context, config, repository, util, useCase,
                firebase, registrationRepo, analytics, challengeRepository
            )
            ChallengeType.BINARY_SMS -> BinarySmsChallenge(
                context, config, repository, util, useCase,
                firebase, registrationRepo, analytics, challengeRepository
            )
            ChallengeType.PIN -> PinChallenge(
                context, config, repository, util, useCase,
                firebase, registrationRepo, analytics, challengeRepository
            )
        }
        // Each call replaces the previously stored challenge, whatever its type. The earlier
        // instance is not tracked here.
        currentChallenge = registrar
        return registrar
    }
}
