package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.j

class SharingToggleCollector(
    val viewModel: TripDetailsViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True observes the sharing status use case; false stops trip sharing from self.
        if (value) {
            viewModel.tripSharingStatusUseCase.observe().j()
        } else{
            viewModel.stopTripSharingFromSelf()
        }
    }
}
