package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal

/** The InputState values that the design system and its callers name. */
enum class InputState {
    Disabled,
    FocusedAndDestructive,
    Focused,
    Destructive,
    Idle,
}
