/*
 * Maps the enabled and pressed flags to one CheckboxInteractionState; a disabled checkbox reports
 * Disabled even while it is pressed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

fun resolveInteractionState(isEnabled: Boolean, isPressed: Boolean): CheckboxInteractionState {
    return when {
        !isEnabled -> CheckboxInteractionState.Disabled
        isPressed -> CheckboxInteractionState.Pressed
        else -> CheckboxInteractionState.Default
    }
}
