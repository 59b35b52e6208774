/*
 * Opens the outage bottom sheet from any fragment, passing showDialogIfNotAdded a fixed tag and a
 * fresh dialog instance.
 */
package com.melrivo.vtcservice.ui.common

import androidx.fragment.app.Fragment
import com.melrivo.vtcservice.utils.showDialogIfNotAdded

internal fun Fragment.showOutageMessageBottomSheet() {
    showDialogIfNotAdded(
        tag = "OUTAGE_MESSAGE_BOTTOM_SHEET",
        dialog = OutageMessageBottomSheetDialogFragment()
    )
}
