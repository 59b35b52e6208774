/*
 * Passes a resolved location straight to the view model's onLocationResolved, suspending until
 * that call returns.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.core.model.Location

class CurrentLocationHandler(
    private val viewModel: PickupDestinationViewModel
) {
    suspend fun handleLocation(location: Location) {
        viewModel.onLocationResolved(location)
    }
}
