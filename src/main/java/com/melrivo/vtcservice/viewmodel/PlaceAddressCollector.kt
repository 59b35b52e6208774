/*
 * Collects place addresses from a flow and posts each one to the view model as a one-shot search
 * event.
 */
package com.melrivo.vtcservice.viewmodel

import com.melrivo.core.util.Event
import com.melrivo.vtcservice.model.PlaceAddress
import kotlinx.coroutines.flow.FlowCollector

class PlaceAddressCollector(private val viewModel: TripFlowViewModel) : FlowCollector<PlaceAddress> {
    override suspend fun emit(value: PlaceAddress) {
        viewModel._searchPlaceAddress.postValue(Event(value))
    }
}
