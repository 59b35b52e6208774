/*
 * The payment method button is clickable only if disabled is false and the view model's
 * isB2bTripCategory returns false.
 */
package com.melrivo.vtcservice.ui.requestTrip

class SetEnabledUpdate(
    private val disabled: Boolean,
    private val viewModel: RequestTripViewModel,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            isPaymentMethodButtonClickable = !disabled && !viewModel.isB2bTripCategory()
        )
    }
}
