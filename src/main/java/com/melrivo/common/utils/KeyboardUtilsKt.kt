package com.melrivo.common.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Extensions (from [Fragment] and [Context]) that handle the showing and hiding
 * of the keyboard from various contexts that require it.
 */

/**
 * Hides the keyboard on the current context.
 * For this to work properly, the current fragment's view and activity must not be null.
 */
internal fun Fragment.hideKeyboard() {
    // requireContext throws IllegalStateException when the fragment is not attached.
    val imm = requireContext().getInputMethodManager()
    // A null view gives a null token, so no window is targeted.
    imm.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
}

internal fun Context.getInputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Shows the keyboard on the current context.
 * For this to work properly, the current fragment's activity must not be null.
 */
internal fun Fragment.showKeyboard() {
    val focus = requireActivity().currentFocus
    // With no focused view there is nothing to show input for.
    if (focus != null) {
        val imm = requireContext().getInputMethodManager()
        imm.showSoftInput(focus, 0)
    }
}
