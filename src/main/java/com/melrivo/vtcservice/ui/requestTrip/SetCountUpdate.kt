/*
 * Stores the given count as the number of available coupons in a state copy.
 */
package com.melrivo.vtcservice.ui.requestTrip

class SetCountUpdate(
    private val count: Int,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(availableCoupons = count)
    }
}
