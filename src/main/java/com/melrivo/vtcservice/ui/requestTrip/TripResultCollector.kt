/*
 * Collects trip request results for the request trip view model. Loading sets the request bar
 * loading flag and success clears it. An error goes to the view model's error handler, and other
 * results leave the state alone.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.common.utils.update
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.RequestedTrip
import kotlinx.coroutines.flow.FlowCollector

class TripResultCollector(
    private val viewModel: RequestTripViewModel,
) : FlowCollector<DataState<RequestedTrip>> {
    override suspend fun emit(value: DataState<RequestedTrip>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: DataState<RequestedTrip>) {
        when (result) {
            is DataState.Loading -> {
                viewModel.stateLiveDataSource.update(SetLoadingUpdate)

            }

            is DataState.Success -> {
                viewModel.stateLiveDataSource.update(ResetErrorUpdate)

            }

            is DataState.Error -> {
                viewModel.handleTripRequestError(result.error)
            }

            else -> Unit
        }

        // Runs after every branch, including the else branch, so the trip request buttons are
        // refreshed for each result.
        viewModel.updateTripRequestButtons()

    }
}
