/*
 * Folds the enabled and checked flags into one of four toggle states.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state

internal fun toToggleState(
    enabled: Boolean,
    checked: Boolean
): ToggleState = when {
    enabled && checked -> ToggleState.CheckedEnabled
    // Only unchecked input reaches here.
    enabled -> ToggleState.UncheckedEnabled
    checked -> ToggleState.CheckedDisabled
    else -> ToggleState.UncheckedDisabled
}
