/*
 * Writes the given timestamp into the state's booking time and replaces any earlier value,
 * including null.
 */
package com.melrivo.vtcservice.ui.requestTrip

class SetTimestampUpdate(
    private val timestamp: Long,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(bookingTime = timestamp)
    }
}
