/*
 * Clears the request bar loading flag; TripResultCollector applies it when a trip request
 * succeeds.
 */
package com.melrivo.vtcservice.ui.requestTrip

object ResetErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(isRequestBarLoading = false)
    }
}
