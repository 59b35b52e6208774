package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state

/** The ToggleState values that the design system and its callers name. */
enum class ToggleState {
    CheckedEnabled,
    CheckedDisabled,
    UncheckedEnabled,
    UncheckedDisabled,
}
