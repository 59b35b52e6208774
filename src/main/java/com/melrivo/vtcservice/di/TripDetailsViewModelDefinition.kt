/*
 * Builds TripDetailsViewModel for Koin. Trip-sharing, chat, driver, tooltip, emergency-number and
 * analytics dependencies come from the given scope. The B2B check, user and trip id lookups and
 * the sharing-status update come through createVtcChildScope(scope). The parameters holder is
 * unused, so nothing can be passed in per call.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.ui.tripDetails.TripDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripDetailsViewModelDefinition : Function2<Scope, ParametersHolder, TripDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TripDetailsViewModel {
        // Only the four child-scope arguments depend on createVtcChildScope. The sharing reads and
        // stopTripSharingUseCase come from the plain scope, so moving one argument between the two
        // sources changes where its definition must be registered.
        return TripDetailsViewModel(
            uiEventsProcessor = scope.get(),
            showCancelConfirmationUseCase = scope.get(),
            isTripB2BUseCase = createVtcChildScope(scope).get(),
            getTripEstimatedCostWithCurrencyUseCase = scope.get(),
            getActiveTripTipWithCurrencyUseCase = scope.get(),
            getUserIdUseCase = createVtcChildScope(scope).get(),
            getTripIdUseCase = createVtcChildScope(scope).get(),
            chatConnectionUseCase = scope.get(),
            getTripSharingUseCase = scope.get(),
            getTripSharingStatusUseCase = scope.get(),
            observeTripSharingStatusUseCase = scope.get(),
            updateTripSharingStatusUseCase = createVtcChildScope(scope).get(),
            featureFlagManager = scope.get(),
            tripSharingAnalyticsProcessor = scope.get(),
            getDriverFullNameUseCase = scope.get(),
            getDriverPhoneNumberUseCase = scope.get(),
            tripDetailsAnalyticsProcessor = scope.get(),
            activeTripStateHolder = scope.get(),
            shouldShowScTooltipUseCase = scope.get(),
            incrementScTooltipShownTimeUseCase = scope.get(),
            getEmergencyCallNumberUseCase = scope.get(),
            stopTripSharingUseCase = scope.get(),
            melrivoChat = scope.get(),
        )
    }
}
