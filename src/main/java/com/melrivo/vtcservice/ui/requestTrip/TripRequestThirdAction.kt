/*
 * Cancel-button click action that asks the fragment's view model to cancel the booking.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class TripRequestThirdAction(
    private val fragment: RequestTripFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().cancelBooking()
    }

}
