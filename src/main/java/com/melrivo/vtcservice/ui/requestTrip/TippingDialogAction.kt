/*
 * Tip-button click action. It sends an analytics event through the view model, then shows a new
 * TippingDialogFragment in the fragment's child fragment manager.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class TippingDialogAction(
    private val fragment: RequestTripFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().sendTipClickAnalyticsEvent()
        TippingDialogFragment().apply {
            show(fragment.childFragmentManager, tag)
        }
    }

}
