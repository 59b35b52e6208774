/*
 * Collects multi-stop availability results. A success is passed, with the constructor's
 * shouldEstimate flag, to applyTripEstimation. An error is reported through onLocationEvent, and
 * any other state is ignored.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val viewModel: PickupDestinationViewModel,
    private val shouldEstimate: Boolean
) : FlowCollector<DataState<MultiStopAvailabilityInfo>> {
    override suspend fun emit(value: DataState<MultiStopAvailabilityInfo>) = handleResult(value)

    private suspend fun handleResult(result: DataState<MultiStopAvailabilityInfo>) {
        when (result) {
            is DataState.Success -> {
                viewModel.applyTripEstimation(result.data, shouldEstimate)
            }

            is DataState.Error -> {
                // Loading is cleared first so the failed request does not leave the screen in its
                // loading state.
                viewModel.setLoading(false)
                viewModel.onLocationEvent(failure = result.error)
            }

            else -> Unit
        }
    }
}
