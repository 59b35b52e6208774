/*
 * Copies the viewModel's seat count into the screen state's selectedFamilyIndex.
 */
package com.melrivo.vtcservice.ui.requestTrip

/**
 * Updates [selectedFamilyIndex] from the viewModel, falling back to 0
 */
class OptionalIntUpdate(
    private val viewModel: RequestTripViewModel,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        // The value is read when the update is invoked, not when it is built.
        return currentState.copy(
            selectedFamilyIndex = viewModel.getSeatCount() ?: 0,
        )
    }
}
