/*
 * A Koin module describing the whole SDK object graph. Koin builds each definition on first
 * request, so the order here does not matter, and each get() is resolved by the parameter type it
 * fills. Every such type must therefore have exactly one definition. EngageSdk.reinitialize stops
 * Koin and starts KoinStarter again, which recreates every single here except the database, whose
 * instance is kept in a static field.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.CallStateHandler
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.ContentListener
import com.zaltevo.engage.core.Engage
import com.zaltevo.engage.core.EngageContentListener
import com.zaltevo.engage.core.EngageImpl
import com.zaltevo.engage.core.EngageStatus
import com.zaltevo.engage.core.EngageStatusImpl
import com.zaltevo.engage.core.challenge.ChallengeRegistrar
import com.zaltevo.engage.core.challenge.ChallengeState
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.config.EngageInitializer
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.data.source.SqliteEngageDataSource
import com.zaltevo.engage.core.data.source.TokenRepositoryImpl
import com.zaltevo.engage.core.domain.repo.AnalyticsRepositoryContract
import com.zaltevo.engage.core.domain.repo.CommandsRepositoryContract
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.ContentRepository
import com.zaltevo.engage.core.domain.repo.ContentRepository2
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.repo.DeviceInfoContract
import com.zaltevo.engage.core.domain.repo.EventStoreContract
import com.zaltevo.engage.core.domain.repo.EventsRepositoryContract
import com.zaltevo.engage.core.domain.repo.OrphanContract
import com.zaltevo.engage.core.domain.repo.PushMessageRepository
import com.zaltevo.engage.core.domain.repo.RegistrationRepo
import com.zaltevo.engage.core.domain.usecase.ChallengeFinishPushUseCase
import com.zaltevo.engage.core.domain.usecase.ChangeNumberUseCase
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.CommandCheckUseCase
import com.zaltevo.engage.core.domain.usecase.FinishRegistrationUseCase
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.ImmediateAnalyticsUploadUseCase
import com.zaltevo.engage.core.domain.usecase.IsRegisteredUseCase
import com.zaltevo.engage.core.domain.usecase.NoOpUseCase
import com.zaltevo.engage.core.domain.usecase.OrphanRecoveryUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionBitmaskUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.domain.usecase.PushActionUseCase
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.domain.usecase.PushOwnerFilter
import com.zaltevo.engage.core.domain.usecase.RegistrationStatusesUseCase
import com.zaltevo.engage.core.domain.usecase.RestrictedAnalyticsUploadUseCase
import com.zaltevo.engage.core.domain.usecase.RestrictedModeHandler
import com.zaltevo.engage.core.domain.usecase.SaveContentUseCase
import com.zaltevo.engage.core.domain.usecase.UndeliveredContentsUseCase
import com.zaltevo.engage.core.domain.usecase.UnregisterNumberUseCase
import com.zaltevo.engage.core.domain.usecase.VerificationConfigUseCase
import com.zaltevo.engage.core.network.analytics.AnalyticsRepositoryImpl
import com.zaltevo.engage.core.network.challenge.ChallengeRepositoryImpl
import com.zaltevo.engage.core.network.commands.CommandFetcher
import com.zaltevo.engage.core.network.pushcontent.PushContentRepo
import com.zaltevo.engage.core.network.registration.RegistrationStatusRepo
import com.zaltevo.engage.core.network.token.TokenRepo
import com.zaltevo.engage.core.network.undeliveredcontent.UndeliveredContentFetcher
import com.zaltevo.engage.core.repo.AnalyticsNetwork
import com.zaltevo.engage.core.repo.ChallengeNetworkRepo
import com.zaltevo.engage.core.repo.CommandsNetwork
import com.zaltevo.engage.core.repo.JwtNetwork
import com.zaltevo.engage.core.repo.LocalTokenStore
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.repo.RemoteTokenSource
import com.zaltevo.engage.core.repo.StatusNetwork
import com.zaltevo.engage.core.repo.TaskScheduler
import com.zaltevo.engage.core.repo.UndeliveredContentRepository
import com.zaltevo.engage.core.repo.source.AnalyticsRepository
import com.zaltevo.engage.core.repo.source.CommandsRepository
import com.zaltevo.engage.core.repo.source.ContentSource
import com.zaltevo.engage.core.repo.source.DeviceInfoRepository
import com.zaltevo.engage.core.repo.source.DoneUrlRepository
import com.zaltevo.engage.core.repo.source.EngageStateRepository
import com.zaltevo.engage.core.repo.source.EventStore
import com.zaltevo.engage.core.repo.source.EventsRepository
import com.zaltevo.engage.core.repo.source.OrphanRepository
import com.zaltevo.engage.core.repo.source.PushMessageSource
import com.zaltevo.engage.core.repo.source.RegistrationSource
import com.zaltevo.engage.core.repo.source.TokenSource
import com.zaltevo.engage.core.service.analytics.AnalyticsEventCache
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import com.zaltevo.engage.core.service.firebase.manager.FirebaseInitManager
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.service.task.WorkManagerTaskScheduler
import com.zaltevo.engage.core.util.AppUtils
import com.zaltevo.engage.core.util.SharedPrefsStorage
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The SDK's definitions: configuration, storage, backend services, repositories, use cases and
 * the SDK entry points. The challenge and configuration definitions come from the factories in
 * this package.
 */
internal val defaultModule = module {
    // bind registers this one EngageInitializer under both its own type and ConfigProvider, so
    // CallStateHandler's ConfigProvider and any direct EngageInitializer lookup share state.
    single { EngageInitializer() } bind ConfigProvider::class
    // A factory, not a single: every request for EngageConfig runs ConfigFactory again with the
    // current scope and the parameters passed to get.
    factory<EngageConfig> { ConfigFactory(this, it) }
    // As a single with parameters, only the parameters of the first request are used; later
    // requests get that same instance whatever they pass. The cast is checked when the definition
    // is first resolved, so a wrong type fails there with ClassCastException.
    single<ChallengeRegistrar> { ConfigSingleFactory(this, it) as ChallengeRegistrar }
    // Same rules as the ChallengeRegistrar definition: one instance, built from the first
    // request's parameters, with the type checked by the cast.
    single<ChallengeState> { ChallengeSingleFactory(this, it) as ChallengeState }
    // UtilSingleDefinition receives only the definition parameters, not the scope.
    single<AppUtils> { UtilSingleDefinition(it) }
    // SharedPrefsStorage is a Kotlin object, so this hands out that one object under its own type
    // and PreferencesRepo. CallStateHandler also reads it directly, so both paths share its state.
    single { SharedPrefsStorage } bind PreferencesRepo::class
    // Reuses the static instance if one exists, and otherwise stores the new one there. This keeps
    // the same database across a stopKoin restart, since reinitialize clears only DirectChallenge
    // and RegistrationQueue. The application context keeps the store from holding on to an
    // Activity.
    single<LocalDatabase> {
        SqliteEngageDataSource.instance
            ?: SqliteEngageDataSource(androidContext().applicationContext).also { SqliteEngageDataSource.instance = it }
    }
    // One ComponentLoader serves the whole SDK; CallStateHandler asks it for the overlay on each
    // call.
    single { ComponentLoader() }
    single<ComponentRepository> { EngageStateRepository() }
    single { RemoteConfigManager() }
    single { FirebaseInitManager(androidContext(), get()) }
    single { WorkSchedulerManager(get()) }
    single { RemoteTelemetryConfig(get()) }
    single { AnalyticsEventCache(get(), get(), get(), get()) }
    // The tracker gets a lazy wrapper, so the cache and its four dependencies are built only when
    // the tracker first reads it, not when the tracker itself is created.
    single { AnalyticsTracker(lazy { get<AnalyticsEventCache>() }) }
    single<TaskScheduler> { WorkManagerTaskScheduler(get()) }

    // Network layer: each backend client takes one dependency and is exposed only through its repo
    // interface.
    single<AnalyticsNetwork> { AnalyticsRepositoryImpl(get()) }
    single<ChallengeNetworkRepo> { ChallengeRepositoryImpl(get()) }
    single<CommandsNetwork> { CommandFetcher(get()) }
    single<JwtNetwork> { PushContentRepo(get()) }
    single<StatusNetwork> { RegistrationStatusRepo(get()) }
    single<RemoteTokenSource> { TokenRepo(get()) }
    single<UndeliveredContentRepository> { UndeliveredContentFetcher(get()) }

    // Repository layer: the domain contracts are bound to repo.source implementations, so use
    // cases never name a concrete class. The number of get() calls must match each constructor,
    // for example five for AnalyticsRepository.
    single<AnalyticsRepositoryContract> { AnalyticsRepository(get(), get(), get(), get(), get()) }
    single<CommandsRepositoryContract> { CommandsRepository(get()) }
    single<ContentRepository> { DoneUrlRepository(get()) }
    single<ContentRepository2> { ContentSource(get()) }
    single<CustomTokenRepository> { TokenSource(get(), get(), get(), get(), get()) }
    single<DeviceInfoContract> { DeviceInfoRepository() }
    single<EventStoreContract> { EventStore(get()) }
    single<EventsRepositoryContract> { EventsRepository(get()) }
    single<OrphanContract> { OrphanRepository(get()) }
    single<PushMessageRepository> { PushMessageSource(get()) }
    single<RegistrationRepo> { RegistrationSource(get(), get(), get()) }
    single<LocalTokenStore> { TokenRepositoryImpl(get(), get()) }

    // Use cases are singles too, so each one is shared by every caller until Koin is stopped.
    single { CleanContentUseCase(get(), get(), get(), get()) }
    single { SaveContentUseCase(get(), get(), get(), get()) }
    single { PushContentUseCase(get(), get(), get(), get(), get(), get(), get()) }
    single { FirebaseTokenRefreshUseCase(get(), get(), get(), get(), get(), get()) }
    single { CommandCheckUseCase(get(), get(), get(), get(), get()) }
    single { UndeliveredContentsUseCase(get(), get(), get(), get()) }
    single { UnregisterNumberUseCase(get(), get(), get()) }
    single { ChangeNumberUseCase(get(), get(), get()) }
    single { FinishRegistrationUseCase(get()) }
    single { ChallengeFinishPushUseCase(get()) }
    single { IsRegisteredUseCase(get()) }
    single { RegistrationStatusesUseCase(get()) }
    single { PushOwnerFilter() }
    single { PushActionUseCase() }
    single { PermissionCheckUseCase(get(), get()) }
    single { PermissionBitmaskUseCase(get()) }
    single { OrphanRecoveryUseCase(get(), get(), get(), get()) }
    single { VerificationConfigUseCase(get(), get()) }
    single { RestrictedModeHandler(get()) }
    single { ImmediateAnalyticsUploadUseCase(get(), get(), get()) }
    single { RestrictedAnalyticsUploadUseCase(get()) }
    single { NoOpUseCase() }

    // EngageImpl is the only entry point given the Android context directly, through
    // androidContext(), along with six resolved dependencies.
    single<Engage> { EngageImpl(androidContext(), get(), get(), get(), get(), get(), get()) }
    single<EngageStatus> { EngageStatusImpl(get(), get(), get(), get()) }
    single<ContentListener> { EngageContentListener() }
    // The five get() calls resolve by constructor type to the LocalDatabase, ComponentLoader,
    // ContentListener, AnalyticsTracker and ConfigProvider definitions above. The overlay and
    // config it uses are therefore the shared singles.
    single { CallStateHandler(get(), get(), get(), get(), get()) }
}
