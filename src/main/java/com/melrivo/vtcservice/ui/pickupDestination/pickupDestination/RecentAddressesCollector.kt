/*
 * Handles a list of recent predictions. It stores the raw list on the view model, maps each item
 * to a UI state in the same order, then updates the screen as recent addresses.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.places.Prediction

class RecentAddressesCollector(private val viewModel: PickupDestinationViewModel) : suspend (List<Prediction>) -> Unit {
    override suspend fun invoke(predictions: List<Prediction>) {
        viewModel.setRecentPredictions(predictions)
        val list = ArrayList<PickupDestinationScreenState.PredictionState>().apply {
            for (p in predictions) {
                add(viewModel.placeMapper.toUiModel(p))
            }
        }
        viewModel.updateState(list, isForRecentAddresses = true)
    }
}
