package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Ring drawn around a focused or destructive element.
 */
enum class ElevationState {
    Transparent,
    Focused,
    Destructive,
}
