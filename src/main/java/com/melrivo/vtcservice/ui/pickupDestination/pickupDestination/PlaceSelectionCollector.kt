/*
 * Handles the result of resolving a chosen prediction into a place: errors go to onLocationEvent,
 * and a success is turned into a location and routed by which index is selected. The prediction
 * and the saveRecent switch are fixed per collector, so one instance serves one selection.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.model.places.LocationResult
import kotlinx.coroutines.flow.FlowCollector

class PlaceSelectionCollector(
    private val viewModel: PickupDestinationViewModel,
    private val prediction: PickupDestinationScreenState.PredictionState,
    private val saveRecent: Boolean
) : FlowCollector<DataState<LocationResult>> {
    override suspend fun emit(value: DataState<LocationResult>) = handlePlaceResult(value)

    private suspend fun handlePlaceResult(result: DataState<LocationResult>) {
        when (result) {
            is DataState.Error -> {
                viewModel.onLocationEvent(result.error)
            }

            is DataState.Success -> {
                val selectedLocation = viewModel.toLocation(result.data)
                // A success whose data toLocation cannot convert is reported as an
                // ExceptionFailure instead of being applied.
                if (selectedLocation != null) {
                    val updated = prediction.copy(location = result.data)
                    if (saveRecent) viewModel.addRecentPrediction(updated)
                    // With index 0 selected, the prediction is stored as pending before
                    // updateLocation runs; any other index goes to onPredictionSelected.
                    if (viewModel.getSelectedIndex() == 0) {
                        viewModel.setPendingPrediction(updated)
                        viewModel.updateLocation(selectedLocation)
                    } else viewModel.onPredictionSelected(updated)
                } else viewModel.onLocationEvent(
                    ExceptionFailure(exception = IllegalStateException("Place location is null"))
                )
            }

            else -> Unit
        }
    }
}
