/*
 * Maps a radio button's enabled and pressed flags to one RadioButtonState.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state

internal fun resolveState(
    isEnabled: Boolean,
    isPressed: Boolean
) = when {
    // Disabled wins over pressed.
    isEnabled.not() -> RadioButtonState.Disabled
    isPressed -> RadioButtonState.Pressed
    else -> RadioButtonState.Default
}
