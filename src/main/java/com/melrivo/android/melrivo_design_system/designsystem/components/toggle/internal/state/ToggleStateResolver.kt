/*
 * Maps the enabled and checked flags onto one of four ToggleState values, one per flag
 * combination; both false gives UncheckedDisabled.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state

internal fun toggleStateOf(isEnabled: Boolean, isChecked: Boolean): ToggleState = when {
    isEnabled && isChecked -> ToggleState.CheckedEnabled
    !isEnabled && isChecked -> ToggleState.CheckedDisabled
    isEnabled && !isChecked -> ToggleState.UncheckedEnabled
    else -> ToggleState.UncheckedDisabled
}
