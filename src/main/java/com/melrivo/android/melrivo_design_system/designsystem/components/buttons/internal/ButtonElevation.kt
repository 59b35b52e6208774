package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

/**
 * Whether a button lies flat or floats with a shadow.
 */
enum class ButtonElevation {
    Flat,
    Floating,
}
