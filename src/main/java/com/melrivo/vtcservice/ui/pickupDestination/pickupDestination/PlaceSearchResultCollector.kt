/*
 * Applies place-search results to the view model. On an error it clears the focus flag and reports
 * the error as a location event. On success it clears the flag and shows the predictions mapped to
 * UI models.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.places.Prediction
import kotlinx.coroutines.flow.FlowCollector

internal class PlaceSearchResultCollector(private val viewModel: PickupDestinationViewModel) : FlowCollector<DataState<List<Prediction>>> {
    override suspend fun emit(value: DataState<List<Prediction>>) {
        when (value) {
            is DataState.Error -> {
                viewModel.moveFocus(false)
                viewModel.onLocationEvent(value.error)
            }

            is DataState.Success -> {
                viewModel.moveFocus(false)
                // The false flag marks these rows as search results rather than recent addresses;
                // other DataState kinds fall through and are ignored.
                viewModel.updateState(value.data.map { viewModel.placeMapper.toUiModel(it) }, isForRecentAddresses = false)
            }

            else -> {}
        }
    }
}
