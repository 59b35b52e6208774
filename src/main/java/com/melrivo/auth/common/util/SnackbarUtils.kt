/*
 * Shows a short snackbar with the given message in the given container.
 */
package com.melrivo.auth.common.util

import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

internal fun showSnackbar(message: String, layoutContainer: ViewGroup) {
    Snackbar.make(layoutContainer, message, Snackbar.LENGTH_SHORT).setAnimationMode(0).show()
}
