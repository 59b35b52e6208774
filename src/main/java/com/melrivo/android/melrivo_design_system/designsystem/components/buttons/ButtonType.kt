package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

/**
 * Kind of a button, which picks its colors.
 */
enum class ButtonType {
    Primary,
    Secondary,
    Branded,
    Textual,
    Negative,
}
