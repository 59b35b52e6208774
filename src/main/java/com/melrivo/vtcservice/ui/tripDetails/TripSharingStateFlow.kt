/*
 * A cold flow that turns trip sharing statuses into safety center UI states: each collection
 * collects the upstream anew through a TripStatusMapCollector, which maps every status via the
 * view model.
 */
package com.melrivo.vtcservice.ui.tripDetails

import com.melrivo.vtcservice.domain.model.TripSharingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TripSharingStateFlow (
    private val upstream: Flow<TripSharingStatus>,
    private val viewModel: TripDetailsViewModel
) : Flow<SafetyCenterUIState> {

    override suspend fun collect(collector: FlowCollector<SafetyCenterUIState>) {
        upstream.collect(TripStatusMapCollector(collector, viewModel))
    }
}
