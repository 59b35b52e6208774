package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

/**
 * Size of a standard or icon-only button.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large,
    ExtraLarge,
}
