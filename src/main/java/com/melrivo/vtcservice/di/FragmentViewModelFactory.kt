/*
 * Creates the trip-completed view model through Koin. The cost text and destination address use
 * cases come from theScope, and the trip-view and B2B checks come from theScope.vtcScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDestinationAddressUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripCostTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.ui.fragments.TripCompletedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FragmentViewModelFactory {
    /**
     * openRateDriverUseCase is filled with OpenTripViewUseCase, and getTripPriceUseCase is filled
     * with GetTripCostTextUseCase. A new instance is built on each call, and injection parameters
     * are ignored.
     */
    val instance: (Scope, ParametersHolder) -> TripCompletedViewModel = { theScope, _ ->
        TripCompletedViewModel(
            getTripPriceUseCase = theScope.get<GetTripCostTextUseCase>(),
            getDestinationAddressUseCase = theScope.get<GetDestinationAddressUseCase>(),
            openRateDriverUseCase = theScope.vtcScope().get<OpenTripViewUseCase>(),
            isTripB2BUseCase = theScope.vtcScope().get<IsTripB2BUseCase>(),
        )
    }
}
