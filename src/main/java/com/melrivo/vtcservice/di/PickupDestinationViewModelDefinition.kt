package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a Koin definition that ignores its parameters, so each of its many dependencies must be
 * registered beforehand.
 */
object PickupDestinationViewModelDefinition :
    Function2<Scope, ParametersHolder, PickupDestinationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PickupDestinationViewModel {
        // Five arguments are looked up through createVtcChildScope(scope), matching the
        // child-scope lookups of the same use cases in the other definitions. No qualifier is
        // given, so analyticsProcessor, analyticsProcessorHome and requestAnalyticsProcessor are
        // told apart only by their declared parameter types. Two of those parameters sharing one
        // type would receive the same definition.
        return PickupDestinationViewModel(
            getMultiStopItemsUseCase = scope.get(),
            observeMultiStopsUseCase = scope.get(),
            updateMultiStopUseCase = scope.get(),
            setMultiStopItemsUseCase = scope.get(),
            loadingState = scope.get(),
            currentUserLocationUseCase = createVtcChildScope(scope).get(),
            initializeTripEstimationParamsUseCase = scope.get(),
            showMainScreenUseCase = createVtcChildScope(scope).get(),
            analyticsProcessor = scope.get(),
            analyticsProcessorHome = scope.get(),
            openRequestTripUseCase = createVtcChildScope(scope).get(),
            routeUpdateUseCase = scope.get(),
            openPickupDestinationUseCase = createVtcChildScope(scope).get(),
            clearMultiStopsUseCase = scope.get(),
            getNearbyPlacesUseCase = scope.get(),
            getPlaceAddressUseCase = scope.get(),
            getPlaceDetailsUseCase = scope.get(),
            resetPaymentStateUseCase = scope.get(),
            requestLocationPermissionUseCase = scope.get(),
            multiStopItemsStateHolder = scope.get(),
            waitForLocationChangeUseCase = scope.get(),
            searchPlacesUseCase = scope.get(),
            selectPlaceUseCase = scope.get(),
            saveAddressUseCase = scope.get(),
            addressBookUseCase = scope.get(),
            featureFlagSource = scope.get(),
            melrivoVtc = scope.get(),
            syncRecentPredictionsWithSavedAddressesUseCase = scope.get(),
            getTripEstimationStateFlowUseCase = createVtcChildScope(scope).get(),
            checkGuestRideEligibilityUseCase = scope.get(),
            serverOutageFeatureFlagUseCase = scope.get(),
            favoriteAddressAnalytics = scope.get(),
            validatePaymentMethodUseCase = scope.get(),
            addRiderRequestHandler = scope.get(),
            requestAnalyticsProcessor = scope.get()
        )
    }
}
