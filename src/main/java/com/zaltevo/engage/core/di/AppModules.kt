/*
 * Declares the Koin modules that wire the SDK: configuration, challenge objects and the Retrofit
 * network stack. networkModule needs an EngageConfig to build Retrofit, and only configModule
 * declares one here. configModule and utilModule differ in how they create EngageModule, through
 * skipWorkSchedule.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.ChallengeRegistrar
import com.zaltevo.engage.core.challenge.ChallengeState
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.util.AppUtils
import org.koin.dsl.module

@Suppress("MagicNumber")
object AppModules {

    val configModule = module {
        // createdAtStart makes Koin build this single as soon as it starts, not on the first
        // get().
        single(createdAtStart = true) { EngageModule(skipWorkSchedule = true) }

        single<AppUtils> { AppUtils.AppUtilsHelper() }
        single { EngageConfig("", "DEFAULT_APP_ID", "https://api.service.example", ChallengeType.PUSH, "") }
    }

    val utilModule = module {
        single(createdAtStart = true) { EngageModule(skipWorkSchedule = false) }

        single<AppUtils> { AppUtils.AppUtilsHelper() }
    }

    val challengeModule = module {
        // factory returns a new ConfigFactory on each request, and it holds the parameters passed
        // to that get().
        factory { ConfigFactory(this, it) }
        // The cast registers this single under ChallengeRegistrar, so callers resolve it by that
        // type.
        single { ConfigSingleFactory(this, it) as ChallengeRegistrar }
        single { ChallengeSingleFactory(this, it) as ChallengeState }

    }

    /** Network client */
    val networkModule = module {
        // Each get() here resolves the Retrofit single below, and order within the module does not
        // matter.
        single { CommandsServiceFactory.createService(retrofit = get()) }
        single { ChallengeServiceFactory.createService(retrofit = get()) }
        single { UndeliveredContentServiceFactory.createService(retrofit = get()) }
        single { TokenServiceFactory.createService(retrofit = get()) }
        single { AnalyticsServiceFactory.createService(retrofit = get()) }
        single { PushContentServiceFactory.createService(retrofit = get()) }
        single { RegistrationStatusServiceFactory.createService(retrofit = get()) }
        single { OkHttpClientFactory.create() }
        single { RetrofitFactory.create(okHttpClient = get(), config = get()) }
    }
}
