/*
 * Reacts to bottom-sheet state changes of a RequestTripFragment. It keeps the sheet expanded while
 * the services list is shown and reports each new state to the view model for map padding.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivo.vtcservice.utils.expandBottomSheet

internal class BottomSheetStateCallback(
    private val fragment: RequestTripFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(fragment) {
            // Only STATE_DRAGGING while the services list is visible triggers expandBottomSheet.
            // Every other state skips it.
            if (binding.listOfServicesContainer.isShown &&
                newState == BottomSheetBehavior.STATE_DRAGGING
            ) {
                bottomSheetBehavior.expandBottomSheet()
            }
            fragment.viewModelOf().onMapPaddingChanged(newState)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

}
