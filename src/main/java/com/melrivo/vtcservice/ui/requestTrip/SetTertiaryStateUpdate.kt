/*
 * Hides the tip button by setting its status to TipButtonState.Hidden and leaves every other state
 * field unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.TipButtonState

object SetTertiaryStateUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(tipButtonStatus = TipButtonState.Hidden)
    }
}
