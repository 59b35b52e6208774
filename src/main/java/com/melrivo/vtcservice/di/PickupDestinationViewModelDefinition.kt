package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.mappers.PickupDestinationMapper
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a Koin definition that ignores its parameters, so each of its dependencies must be
 * registered beforehand. The navigation and location use cases come from the vtc scope.
 */
internal object PickupDestinationViewModelDefinition :
    Function2<Scope, ParametersHolder, PickupDestinationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PickupDestinationViewModel {
        return PickupDestinationViewModel(
            observeMultiStopsUseCase = scope.get(),
            updateMultiStopUseCase = scope.get(),
            setMultiStopItemsUseCase = scope.get(),
            loadingState = scope.get(),
            currentLocationUseCase = createVtcChildScope(scope).get(),
            initializeTripEstimationParamsUseCase = scope.get(),
            setTripEstimationParamsUseCase = createVtcChildScope(scope).get(),
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(),
            showMainScreenUseCase = createVtcChildScope(scope).get(),
            openRequestTripUseCase = createVtcChildScope(scope).get(),
            routeUpdateUseCase = scope.get(),
            getNearbyPlacesUseCase = scope.get(),
            getPlaceAddressUseCase = scope.get(),
            getPlaceDetailsUseCase = scope.get(),
            multiStopItemsStateHolder = scope.get(),
            placeSearchUseCase = scope.get(),
            selectPlaceUseCase = scope.get(),
            addressBookUseCase = scope.get(),
            syncRecentPredictionsUseCase = scope.get(),
            getTripEstimationStateFlowUseCase = createVtcChildScope(scope).get(),
            placeMapper = PickupDestinationMapper(),
        )
    }
}
