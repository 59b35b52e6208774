/*
 * Turns trip sharing on or off from a toggle: true follows the sharing status, false stops
 * sharing.
 */
package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class SharingToggleCollector(
    val viewModel: TripDetailsViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // collect() suspends this emit until the status flow completes, so later toggle values
            // wait.
            viewModel.getTripSharingStatusUseCase.observeStatus().collect()
        } else{
            viewModel.stopTripSharing()
        }
    }
}
