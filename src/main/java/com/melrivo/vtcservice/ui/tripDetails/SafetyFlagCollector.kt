/*
 * Collects Booleans into the view model's safety center state, changing only the emergency call
 * button visibility and keeping every other field.
 */
package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector

internal class SafetyFlagCollector(
    val viewModel: TripDetailsViewModel
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel._safetyCenterState.value = viewModel.safetyCenterState.value.copy(isEmergencyCallButtonVisible = value)
    }
}
