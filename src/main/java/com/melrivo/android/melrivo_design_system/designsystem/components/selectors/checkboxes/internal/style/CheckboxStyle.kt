/*
 * Contract for per-selection checkbox styles: each one supplies color keys for the default,
 * pressed and disabled interaction states.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

internal sealed interface CheckboxStyle {
    val defaultStyle: CheckboxColorKeys
    val pressedStyle: CheckboxColorKeys
    val disabledStyle: CheckboxColorKeys
}
