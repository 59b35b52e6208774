/*
 * Registers the dashboard's data-layer objects as Koin singletons. Each is built lazily on first
 * request and then shared by every consumer. Each definition resolves its collaborators from the
 * Koin graph with get(), so every requested type must be declared in a loaded module, or
 * resolution fails at runtime.
 */
package com.melrivo.dashboard.di

import com.melrivo.auth.common.util.DeviceIdResolver
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.data.profile.ProfileMenuBuilder
import com.melrivo.dashboard.data.remote.service.DeviceService
import com.melrivo.dashboard.data.remote.service.GlobalAppDataService
import com.melrivo.dashboard.domain.repository.DashboardRepository
import com.melrivo.dashboard.domain.repository.DeleteAccountRepository
import com.melrivo.dashboard.domain.repository.HomeRepository
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.application.data.AppDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Koin module for the dashboard feature. */
val dataModule =
    module {
        // Arguments are positional, so the call must follow the constructor's parameter order. The
        // last two are passed in the reverse of the order they are resolved, so the order of the
        // local variables above has no effect on the call.
        single<DashboardRepository> {
            // Dependencies are resolved in this order, then passed in constructor order
            val context = androidContext()
            val deviceService: DeviceService = get()
            val dashboardConfig: MelrivoDashboard = get()
            val locationStorage: LocationStorage = get()
            val authenticationDataHandler: AuthenticationDataHandler = get()
            val accountDataHandler: AccountDataHandler = get()
            val notificationCenterDataHandler: NotificationCenterDataHandler = get()
            val appDataHandler: AppDataHandler = get()
            val globalAppDataService: GlobalAppDataService = get()
            val deviceIdResolver: DeviceIdResolver = get()
            DashboardRepository(
                context,
                deviceService,
                dashboardConfig,
                locationStorage,
                authenticationDataHandler,
                accountDataHandler,
                notificationCenterDataHandler,
                appDataHandler,
                deviceIdResolver,
                globalAppDataService
            )
        }
        // Each of the seven get() calls is resolved by the type of the matching constructor
        // parameter, so their order must follow that constructor.
        single<HomeRepository> { HomeRepository(get(), get(), get(), get(), get(), get(), get()) }
        single<ProfileMenuBuilder> { ProfileMenuBuilder(get()) }
        // With no explicit type, this binds under DeleteAccountRepository itself. The named
        // arguments make their order irrelevant.
        single {
            DeleteAccountRepository(
                deleteAccountService = get(),
                profileDataHandler = get(),
                authenticationDataHandler = get()
            )
        }
    }
