package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state

/**
 * Interaction state of a radio button.
 */
enum class RadioButtonState {
    Default,
    Pressed,
    Disabled,
}
