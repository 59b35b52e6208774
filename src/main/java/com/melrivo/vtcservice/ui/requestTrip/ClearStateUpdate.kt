/*
 * Returns a copy of the state with the request bar loading flag cleared.
 */
package com.melrivo.vtcservice.ui.requestTrip

object ClearStateUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            isRequestBarLoading = false,

            )
    }
}
