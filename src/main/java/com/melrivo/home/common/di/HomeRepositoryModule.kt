/*
 * Wires the home content repository from types registered elsewhere: the location provider from
 * locationModule, services from remoteModule, the network checker from commonUtilsModule.
 */
package com.melrivo.home.common.di

import com.melrivo.home.common.utils.NetworkChecker
import com.melrivo.home.common.utils.OngoingEventsTimer
import com.melrivo.home.data.local.LocationProvider
import com.melrivo.home.data.remote.BalanceService
import com.melrivo.home.data.remote.HomeService
import com.melrivo.home.domain.mappers.RemoteToLocalMapper
import com.melrivo.home.domain.mappers.widget_mappers.WidgetListMapper
import com.melrivo.home.domain.mappers.widget_mappers.single_service_mapper.SingleServiceWidgetMapper
import com.melrivo.home.domain.repository.HomeContentRepository
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val homeRepositoryModule = module {
    // A factory, so each resolution builds a new timer; the single repository below keeps the one
    // it got at creation.
    factory { OngoingEventsTimer() }
    // Built once, on first request; every get call must find its type registered, or resolution
    // throws.
    single {
        HomeContentRepository(
            androidContext(),
            get<HomeService>(),
            get<BalanceService>(),
            get<NetworkChecker>(),
            get<AccountDataHandler>(),
            get<AuthenticationDataHandler>(),
            get<LocationProvider>(),
            get<WidgetListMapper>(),
            get<RemoteToLocalMapper>(),
            get<SingleServiceWidgetMapper>(),
            get<OngoingEventsTimer>()
        )
    }
}
