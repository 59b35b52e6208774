/*
 * Collects whole safety center UI states and writes each one directly into the view model's
 * mutable safety center state.
 */
package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector

internal class SafetyStateCollector(
    val viewModel: TripDetailsViewModel
): FlowCollector<SafetyCenterUIState> {
    override suspend fun emit(value: SafetyCenterUIState) {
        viewModel._safetyCenterState.value = value
    }
}
