package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Side to which a shadow falls.
 */
enum class ElevationPosition {
    Top,
    Bottom,
}
