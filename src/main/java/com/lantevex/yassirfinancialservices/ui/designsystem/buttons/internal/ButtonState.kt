package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

/** The ButtonState values that the design system and its callers name. */
enum class ButtonState {
    Default,
    Pressed,
    Disabled,
}
