package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.state

/**
 * Selection state of a checkbox.
 */
enum class CheckboxState {
    Deselected,
    Selected,
    Intermediate,
}
