package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode.CountryCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CountryCodeViewModel from TripEventBus and GetCountriesUseCase. Both are taken from the
 * calling scope, as the add-rider definition also does.
 */
internal object CountryCodeViewModelDefinition : Function2<Scope, ParametersHolder, CountryCodeViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CountryCodeViewModel =
        CountryCodeViewModel(
            addRiderUIStateHolder = scope.get(),
            getCountriesUseCase = scope.get(),
        )
}
