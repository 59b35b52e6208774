/*
 * Request-button click action that calls handleRequestTripClicked on the fragment's view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class TripRequestFirstAction(
    private val fragment: RequestTripFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().handleRequestTripClicked()
    }

}
