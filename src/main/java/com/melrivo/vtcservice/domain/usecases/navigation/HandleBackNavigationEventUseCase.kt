/*
 * Maps a back press to a screen change. It reads the current MapState from the shared
 * MainViewStateHolder once, then writes a new state through the injected open/show use cases or
 * hands off to the click handler. For pickup-destination and request states, the holder's entry
 * point picks the target, and states not listed are left unchanged.
 */
package com.melrivo.vtcservice.domain.usecases.navigation

import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.MainScreenAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.ui.RideHailingEntryPoint

class HandleBackNavigationEventUseCase(
    private val clickHandler: ClickHandlers,
    private val analyticsProcessor: AnalyticsProcessor,
    private val mainAnalyticsProcessor: MainScreenAnalyticsProcessor,
    private val mainViewStateHolder: MainViewStateHolder,
    private val openPickupDestinationUseCase: OpenPickupDestinationUseCase,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val openRequestTripUseCase: OpenRequestTripUseCase,
) {
    suspend operator fun invoke() = when (mainViewStateHolder.state) {
        is MapState.MainState -> {
            // On the main screen a back press does not change the state here: it logs the
            // back-button event and then delegates to ClickHandlers.onRetry.
            mainAnalyticsProcessor.sendAnalyticEventBackButtonPressed()
            clickHandler.onRetry()
        }

        is MapState.PickupDestinationState -> {
            navigateBackToMain()
        }

        is MapState.MapSelectorState -> {
            // Back from the map selector reopens the pickup/destination screen with focus position
            // NONE.
            openPickupDestinationUseCase(DestinationType.NONE)
        }

        is MapState.RequestState -> {
            // Send the home button analytic before deciding which branch to execute,
            // so the press is always tracked regardless of the entry point.
            handleHomeButton()
        }

        is MapState.TripEstimationErrorState -> {
            // After an estimation error, the pickup/destination screen reopens with DESTINATION as
            // its focus position.
            openPickupDestinationUseCase(DestinationType.DESTINATION)
        }

        else -> Unit
    }

    /**
     * Only reached from the pickup/destination screen: a RequestAgain entry point returns to
     * RequestState, and any other entry point returns to MainState.
     */
    private fun navigateBackToMain() {
        if (mainViewStateHolder.entryPoint is RideHailingEntryPoint.RequestAgain) {
            openRequestTripUseCase()
        } else {
            showMainScreenUseCase()
        }
    }

    /**
     * Handles the home button event: sends the press analytic, then either restarts the
     * request-again flow ([ClickHandlers.onRetry]) or opens the pickup destination selection.
     */
    private suspend fun handleHomeButton() {
        analyticsProcessor.sendAnalyticEventHomeButtonPressed()
        if (mainViewStateHolder.entryPoint is RideHailingEntryPoint.RequestAgain) {
            clickHandler.onRetry()
        } else {
            openPickupDestinationUseCase(DestinationType.PICKUP)
        }
    }
}
