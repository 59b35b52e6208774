/*
 * Disables the tip button in a state copy; ResultStateCollector applies it while tipping data is
 * loading.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState

object SetSecondaryStateUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(tipButtonStatus = TipButtonState.Disabled)
    }
}
