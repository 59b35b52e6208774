/*
 * Shows a short snackbar with the message in the given container, sliding in rather than fading.
 */
package com.melrivo.auth.util

import android.view.ViewGroup

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal fun showSnackbar(
    message: String,
    layoutContainer: ViewGroup
) {
    Snackbar.make(layoutContainer, message, Snackbar.LENGTH_SHORT).run {
        animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        show()
    }
}
