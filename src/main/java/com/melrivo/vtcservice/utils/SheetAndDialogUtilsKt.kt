/*
 * Bottom-sheet extensions: one forces the sheet to its expanded state, the other sets the dialog's
 * background dim amount to zero.
 */
package com.melrivo.vtcservice.utils

import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment

fun BottomSheetBehavior<*>.expandBottomSheet() {
    this.state = BottomSheetBehavior.STATE_EXPANDED
}

fun BaseBottomSheetDialogFragment.removeDialogDimming() {
    // Throws if the dialog or its window is null, so call this only after the dialog has been
    // created.
    val window = dialog!!.window
    val windowParams: WindowManager.LayoutParams = window!!.attributes
    windowParams.dimAmount = 0.0f
    windowParams.flags =
        windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    window.attributes = windowParams
}
