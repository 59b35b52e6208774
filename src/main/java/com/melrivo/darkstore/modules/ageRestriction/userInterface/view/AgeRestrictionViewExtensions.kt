/*
 * Either runs the legal callback at once or first shows the age sheet, depending on a remaining
 * count and a flag.
 */
package com.melrivo.darkstore.modules.ageRestriction.userInterface.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity

internal fun View.showAgeRestrictionIfNeeded(
    remaining: Int,
    shouldShow: Boolean,
    onLegalButtonClick: () -> Unit,
    onIllegalButtonClick: (() -> Unit)? = null,
) {
    // For example, remaining 0 with shouldShow true shows the sheet, while remaining 3 runs
    // onLegalButtonClick directly.
    if (remaining <= 0 && shouldShow) {
        // The view's context must be an AppCompatActivity, or this cast throws.
        val activity = context as AppCompatActivity
        val supportFragmentManager = activity.supportFragmentManager
        val bottomSheet = AgeRestrictionBottomSheet(
            onLegalButtonClick,
            onIllegalButtonClick
        )
        if (!bottomSheet.isAdded) {
            bottomSheet.show(supportFragmentManager, "AgeRestrictionBottomSheet")
        }
    } else {
        onLegalButtonClick()
    }
}
