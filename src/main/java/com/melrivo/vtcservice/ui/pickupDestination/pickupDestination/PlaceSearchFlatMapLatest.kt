/*
 * Handles one search query by setting the focus flag and then forwarding every result that the
 * place-search use case emits for that query.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.places.Prediction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaceSearchFlatMapLatest(private val viewModel: PickupDestinationViewModel) {

    suspend operator fun invoke(collector: FlowCollector<DataState<List<Prediction>>>, query: String) {
        viewModel.moveFocus(true)
        // emitAll suspends until the use case's flow ends, so moveFocus(true) always comes before
        // the first result.
        collector.emitAll(viewModel.placeSearchUseCase.invoke(query))
    }
}
