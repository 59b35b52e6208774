/*
 * Ignores the query and forwards every list produced by syncing recent predictions against the
 * current saved addresses, using an empty list while that value is null.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.places.Prediction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RecentAddressesFlatMapLatest(private val viewModel: PickupDestinationViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<Prediction>>, query: String) {
        collector.emitAll(viewModel.syncRecentPredictionsUseCase(viewModel.savedAddressesFlow.value ?: emptyList()))
    }
}
