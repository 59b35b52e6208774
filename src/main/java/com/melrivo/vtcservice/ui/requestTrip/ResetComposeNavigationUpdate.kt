/*
 * Resets the scheduling button properties to DateUiState.Idle and leaves the rest of the screen
 * state unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState

object ResetComposeNavigationUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(schedulingButtonProperties = DateUiState.Idle)
    }
}
