package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

/**
 * Interaction state of a checkbox.
 */
enum class CheckboxInteractionState {
    Default,
    Pressed,
    Disabled,
}
