/*
 * Posts nearby drivers as a one-shot event, then posts a Unit event to trigger a map update,
 * leaving trip status unchanged.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.core.util.Event
import com.melrivo.vtcservice.model.NearbyDrivers

internal class EstimateTripNearbyHandler(private val viewModel: TripFlowViewModel) : (NearbyDrivers) -> Unit {
    override fun invoke(it: NearbyDrivers) {
        viewModel._listDriversNearbyEvent.postValue(Event(it))
        viewModel._updateMapEvent.postValue(Event(Unit))
    }
}
