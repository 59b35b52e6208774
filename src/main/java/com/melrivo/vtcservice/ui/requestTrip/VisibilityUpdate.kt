/*
 * Refreshes only the B2B switch state, leaving hasB2BProfile as it is, unlike FlagUpdate.
 */
package com.melrivo.vtcservice.ui.requestTrip

/**
 * Updates [isB2bSwitchChecked] from the viewModel's B2B trip category
 */
class VisibilityUpdate(
    private val viewModel: RequestTripViewModel,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        // The category is read from the viewModel when the update is invoked.
        return currentState.copy(
            isB2bSwitchChecked = viewModel.isB2bTripCategory(),
        )
    }
}
