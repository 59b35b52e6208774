package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model

/**
 * Shadow strength, light or dark.
 */
enum class ElevationLevel {
    Light1,
    Light2,
    Light3,
    Light4,
    Dark1,
    Dark2,
    Dark3,
    Dark4,
}
