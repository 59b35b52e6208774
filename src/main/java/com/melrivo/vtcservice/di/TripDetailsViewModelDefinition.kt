package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.tripDetails.TripDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a Koin definition that ignores its parameters, so no caller-specific value reaches
 * TripDetailsViewModel through it.
 */
object TripDetailsViewModelDefinition : Function2<Scope, ParametersHolder, TripDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TripDetailsViewModel {
        // isAddRider, getUserIdUseCase, resolveActiveTripIdUseCase and
        // updateTripSharingStatusUseCase are resolved through createVtcChildScope(scope), and the
        // rest come directly from scope. Moving an argument between the two changes which scope
        // must hold its definition.
        return TripDetailsViewModel(
            uiEventsProcessor = scope.get(),
            hideBottomSheet = scope.get(),
            isAddRider = createVtcChildScope(scope).get(),
            formatFareUseCase = scope.get(),
            activeTripFareUseCase = scope.get(),
            getUserIdUseCase = createVtcChildScope(scope).get(),
            resolveActiveTripIdUseCase = createVtcChildScope(scope).get(),
            chatUseCase = scope.get(),
            tripSharingStatusUseCase = scope.get(),
            startTripSharingUseCase = scope.get(),
            observeTripSharingStatusUseCase = scope.get(),
            updateTripSharingStatusUseCase = createVtcChildScope(scope).get(),
            featureFlagSource = scope.get(),
            tripSharingAnalyticsProcessor = scope.get(),
            getDriverNameUseCase = scope.get(),
            getDriverLastNameUseCase = scope.get(),
            tripDetailsAnalyticsProcessor = scope.get(),
            activeTripStateHolder = scope.get(),
            shouldShowScTooltipUseCase = scope.get(),
            clearScTooltipPreferenceUseCase = scope.get(),
            getPreferenceStringUseCase = scope.get(),
            stopTripSharingUseCase = scope.get(),
            liveViewingLauncher = scope.get(),
            )
    }
}
