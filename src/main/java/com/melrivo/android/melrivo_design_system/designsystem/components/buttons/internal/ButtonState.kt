package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

/**
 * Interaction state of a button.
 */
enum class ButtonState {
    Default,
    Pressed,
    Disabled,
}
