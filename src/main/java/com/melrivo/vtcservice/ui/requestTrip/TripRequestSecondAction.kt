/*
 * Booking-button click action that asks the fragment's view model to handle booking time.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class TripRequestSecondAction(
    private val fragment: RequestTripFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().handleBookingTimeClicked()
    }

}
