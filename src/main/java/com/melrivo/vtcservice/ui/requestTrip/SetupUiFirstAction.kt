/*
 * Dialog callback that reports a declined tip removal to the fragment's view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class SetupUiFirstAction(private val fragment: RequestTripFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModelOf().handleTipRemovalDeclined()
    }

}
