package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state

/**
 * Checked and enabled state of a switch.
 */
enum class ToggleState {
    CheckedEnabled,
    CheckedDisabled,
    UncheckedEnabled,
    UncheckedDisabled,
}
