/*
 * Picks one of the four predefined text field styles from the focus and error flags, with error
 * taking precedence.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.style

fun resolveStyle(
    focused: Boolean,
    error: Boolean,
): TextFieldStyle {
    return when {
        // Must be checked first, since the plain error branch would also match a focused field.
        error && focused -> TextFieldStyleDefaults.errorFocusedStyle
        error -> TextFieldStyleDefaults.errorStyle
        focused -> TextFieldStyleDefaults.focusedStyle
        else -> TextFieldStyleDefaults.defaultStyle
    }
}
