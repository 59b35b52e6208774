/*
 * Forwards a nearby-drivers result to the view model as a one-shot event, then sets the trip
 * status to PENDING.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.core.util.Event
import com.melrivo.vtcservice.model.NearbyDrivers
import com.melrivo.vtcservice.model.TripStatus

internal class ActiveTripNearbyHandler(private val viewModel: TripFlowViewModel) : (NearbyDrivers) -> Unit {
    override fun invoke(nearbyDrivers: NearbyDrivers) {
        viewModel._listDriversNearbyEvent.postValue(Event(nearbyDrivers))
        viewModel.updateTripStatus(TripStatus.PENDING)
    }
}
