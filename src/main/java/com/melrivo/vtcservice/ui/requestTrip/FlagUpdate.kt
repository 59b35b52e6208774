package com.melrivo.vtcservice.ui.requestTrip

/**
 * Updates [hasB2BProfile] and sets the switch checked state from the viewModel's B2B trip category
 */
class FlagUpdate(
    private val hasB2BProfile: Boolean,
    private val viewModel: RequestTripViewModel,
) : (RequestTripScreenState) -> RequestTripScreenState {
    /**
     * The profile flag comes from the constructor, while the switch state is read from the view
     * model on every invoke.
     */
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        return currentState.copy(
            hasB2BProfile = hasB2BProfile,
            isB2bSwitchChecked = viewModel.isB2bTripCategory(),
        )
    }
}
