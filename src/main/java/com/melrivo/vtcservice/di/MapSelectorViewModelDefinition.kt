/*
 * Builds MapSelectorViewModel. The first two dependencies are taken from the calling scope by
 * their constructor parameter types. The pickup-destination opener and the back-navigation handler
 * come through createVtcChildScope(), with one call each.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceAddressUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.ui.pickupDestination.mapSelector.MapSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapSelectorViewModelDefinition : Function2<Scope, ParametersHolder, MapSelectorViewModel> {
    /**
     * Koin throws when the view model is created if any of the four dependencies has no definition
     * in the scope where it is looked up.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MapSelectorViewModel =
        MapSelectorViewModel(
            getLocationFormattedAddressUseCase = scope.get(),
            addMultiStopsItemUseCase = scope.get(),
            openPickupDestinationUseCase = scope.createVtcChildScope().get<OpenPickupDestinationUseCase>(),
            handleBackNavigationEventUseCase = scope.createVtcChildScope().get<HandleBackNavigationEventUseCase>(),
        )
}
