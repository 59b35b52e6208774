/*
 * Collects location-name results: on both error and success it first calls moveFocus(false), then
 * either reports the failure or attaches the name to the current location. Any other state is
 * ignored.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DataState
import kotlinx.coroutines.flow.FlowCollector

class LocationNameCollector(
    private val viewModel: PickupDestinationViewModel
) : FlowCollector<DataState<String>> {
    override suspend fun emit(value: DataState<String>) = handleLocationName(value)

    private suspend fun handleLocationName(result: DataState<String>) {
        when (result) {
            is DataState.Error -> {
                viewModel.moveFocus(false)
                viewModel.onLocationEvent(result.error)
            }

            is DataState.Success -> {
                viewModel.moveFocus(false)
                // If getCurrentLocation returns null, the resolved name is dropped without any
                // event.
                viewModel.currentLocationUseCase.getCurrentLocation()?.let { viewModel.setStopLocation(it, result.data) }
            }

            else -> Unit
        }
    }
}
