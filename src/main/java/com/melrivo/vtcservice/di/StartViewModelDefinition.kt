/*
 * Builds StartViewModel for Koin from the given scope and ignores the parameters holder. Use cases
 * that open the pickup or destination screen or a trip request, handle back navigation, read the
 * current user location or set estimation parameters come from createVtcChildScope(scope). The
 * remaining dependencies resolve directly.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.start.StartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartViewModelDefinition : Function2<Scope, ParametersHolder, StartViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StartViewModel {
        // Five arguments each make their own createVtcChildScope call. Every use case fetched with
        // scope.get() must be resolvable from the given scope itself, so keep each argument's
        // source in step with where its definition is declared.
        return StartViewModel(
            openPickupDestinationUseCase = createVtcChildScope(scope).get(),
            uiEventsProcessor = scope.get(),
            discountFlowUseCase = scope.get(),
            clickHandlers = scope.get(),
            getLatestDiscountUseCase = scope.get(),
            ensureUserLocationUseCase = scope.get(),
            mainViewStateHolder = scope.get(),
            clearMultiStopsUseCase = scope.get(),
            getUserInitialUseCase = scope.get(),
            discountCountUseCase = scope.get(),
            mainScreenAnalyticsProcessor = scope.get(),
            observeNetworkStatusUseCase = scope.get(),
            handleBackNavigationEventUseCase = createVtcChildScope(scope).get(),
            currentUserLocationUseCase = createVtcChildScope(scope).get(),
            getMultiStopItemsUseCase = scope.get(),
            updateMultiStopUseCase = scope.get(),
            getPlaceAddressUseCase = scope.get(),
            refreshActiveTripUseCase = scope.get(),
            serverOutageFeatureFlagUseCase = scope.get(),
            openRequestTripUseCase = createVtcChildScope(scope).get(),
            fillTripEstimationParamFromReRequestUseCase = scope.get(),
            setTripEstimationParamsUseCase = createVtcChildScope(scope).get()
        )
    }
}
