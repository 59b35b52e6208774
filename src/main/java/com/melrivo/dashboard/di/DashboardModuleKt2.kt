/*
 * Declares a Koin module that registers dashboard use cases as factory definitions. Each injection
 * builds a new instance, and get() resolves every constructor argument from the Koin graph by
 * type. Modules providing those dependencies must also be loaded, or resolution fails when a use
 * case is first requested.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.domain.usecase.CheckIfRootedDeviceWarningRequiredUseCase
import com.melrivo.dashboard.domain.usecase.ClearCacheUseCase
import com.melrivo.dashboard.domain.usecase.ClearDashboardCacheUseCase
import com.melrivo.dashboard.domain.usecase.ClearUserDataOnLogoutUseCase
import com.melrivo.dashboard.domain.usecase.InitLaunchDarklyUseCase
import com.melrivo.dashboard.domain.usecase.FidelityActivationUseCase
import com.melrivo.dashboard.domain.usecase.GetAppStateUseCase
import com.melrivo.dashboard.domain.usecase.GetDashboardUseCase
import com.melrivo.dashboard.domain.usecase.GetFavoritesUseCase
import com.melrivo.dashboard.domain.usecase.GetFormattedAddressUseCase
import com.melrivo.dashboard.domain.usecase.GetLocaleUseCase
import com.melrivo.dashboard.domain.usecase.GetLoyaltyPointsUseCase
import com.melrivo.dashboard.domain.usecase.GetRideOptionsUseCase
import com.melrivo.dashboard.domain.usecase.GetServicesUseCase
import com.melrivo.dashboard.domain.usecase.GetTermsConditionsLinkUseCase
import com.melrivo.dashboard.domain.usecase.GetThemeUseCase
import com.melrivo.dashboard.domain.usecase.HomeDataUseCase
import com.melrivo.dashboard.domain.usecase.ObserveCatalogUseCase
import com.melrivo.dashboard.domain.usecase.SaveDashboardUseCase
import org.koin.dsl.module

/**
 * Factory scope shares no instance between callers, so any state a use case holds lives only in
 * the object that received it.
 */
val dashboardUseCaseModule = module {
    // UseCases
    factory { GetFormattedAddressUseCase(get()) }
    factory { HomeDataUseCase(get()) }
    factory { GetDashboardUseCase(get()) }
    factory { FidelityActivationUseCase(get()) }
    factory { GetFavoritesUseCase(get()) }
    factory { GetTermsConditionsLinkUseCase(get()) }
    factory { GetAppStateUseCase(get()) }
    factory { GetLocaleUseCase(get()) }
    factory { GetThemeUseCase(get()) }
    // The named argument only binds the parameter name; Koin still picks the instance by that
    // parameter's declared type.
    factory { ObserveCatalogUseCase(repository = get()) }
    factory { ClearDashboardCacheUseCase(get()) }
    factory { SaveDashboardUseCase(repository = get()) }
    factory { GetServicesUseCase(profileSectionsRepository = get()) }
    factory { CheckIfRootedDeviceWarningRequiredUseCase(get()) }
    factory { ClearCacheUseCase(get()) }
	factory { ClearUserDataOnLogoutUseCase(get()) }
	factory { GetRideOptionsUseCase(get()) }
    // Each get() infers its type from the constructor parameter in the same position, so a change
    // in parameter count must be mirrored here.
    factory { InitLaunchDarklyUseCase(get(), get(), get(),get()) }

    factory { GetLoyaltyPointsUseCase(get()) }
}
