/*
 * Returns a copy of the state with the booking time set to null.
 */
package com.melrivo.vtcservice.ui.requestTrip

object ResetStateUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(bookingTime = null)
    }
}
