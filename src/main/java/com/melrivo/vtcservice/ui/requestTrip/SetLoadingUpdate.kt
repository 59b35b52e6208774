/*
 * Turns on the request bar loading flag; TripResultCollector applies it on Loading.
 */
package com.melrivo.vtcservice.ui.requestTrip

object SetLoadingUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(isRequestBarLoading = true)
    }
}
