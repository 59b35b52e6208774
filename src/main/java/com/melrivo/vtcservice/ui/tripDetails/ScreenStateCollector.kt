/*
 * Collects screen states and stores each as the view model's current screen state, replacing the
 * previous one entirely.
 */
package com.melrivo.vtcservice.ui.tripDetails

import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(
    private val viewModel: TripDetailsViewModel
) : FlowCollector<TripDetailsScreenState> {

    override suspend fun emit(value: TripDetailsScreenState) {
        viewModel._screenState.value = value
    }
}
