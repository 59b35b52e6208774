package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import com.melrivo.vtcservice.ui.pickupDestination.addRider.AddRiderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AddRiderViewModel. Only GetUserProfileUseCase comes via createVtcChildScope(). The event
 * bus, phone and note checks, analytics, saving and MelrivoVtc come from the calling scope.
 */
internal object AddRiderViewModelDefinition : Function2<Scope, ParametersHolder, AddRiderViewModel> {
    /**
     * MelrivoVtc must be registered in this scope, or Koin throws when the view model is created.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): AddRiderViewModel =
        AddRiderViewModel(
            getUserProfileUseCase = scope.createVtcChildScope().get<GetUserProfileUseCase>(),
            addRiderUIStateHolder = scope.get(),
            saveContactUseCase = scope.get(),
            getCountriesUseCase = scope.get(),
            bookForSomeOneElseAnalyticsProcessor = scope.get(),
            getCountryByCodeUseCase = scope.get(),
            vtc = scope.get(),
        )
}
