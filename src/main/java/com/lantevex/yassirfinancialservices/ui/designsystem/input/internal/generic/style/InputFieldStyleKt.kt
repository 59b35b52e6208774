/*
 * Picks a preset field style from the enabled, focus and error flags, tested in priority order.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style

// A disabled field ignores focus and error state.
internal fun resolveStyle(isEnabled: Boolean, isFocused: Boolean, isNegative: Boolean): InputFieldStyle {
    return when {
        !isEnabled -> InputFieldStyles.disabledStyle
        // The combined case must come before either single flag, or it could never be reached.
        isNegative && isFocused -> InputFieldStyles.negativeFocusedStyle
        isNegative -> InputFieldStyles.negativeStyle
        isFocused -> InputFieldStyles.focusedStyle
        else -> InputFieldStyles.defaultStyle
    }
}
