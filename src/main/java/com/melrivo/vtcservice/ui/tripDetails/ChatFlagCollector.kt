/*
 * A flow collector that passes each emitted Boolean unchanged to the view model's
 * updateSafetyToolbox.
 */
package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector

internal class ChatFlagCollector(
    val viewModel: TripDetailsViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateSafetyToolbox(value)
    }
}
