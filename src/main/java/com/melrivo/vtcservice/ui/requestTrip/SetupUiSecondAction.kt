/*
 * Dialog callback that reports a confirmed tip removal to the fragment's view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class SetupUiSecondAction(private val fragment: RequestTripFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().handleTipRemovalConfirmed()
    }

}
