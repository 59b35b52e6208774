package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.domain.model.TripSharingStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each trip sharing status to a safety center UI state
 * and forwards it downstream.
 */
internal class TripStatusMapCollector(
    private val downstream: FlowCollector<SafetyCenterUIState>,
    private val viewModel: TripDetailsViewModel
) : FlowCollector<TripSharingStatus>{

    /**
     * One state per status, in upstream order; a suspended downstream also pauses upstream.
     */
    override suspend fun emit(value: TripSharingStatus) {
        val newState = viewModel.mapSafetyCenterState(value)
        downstream.emit(newState)
    }
}
