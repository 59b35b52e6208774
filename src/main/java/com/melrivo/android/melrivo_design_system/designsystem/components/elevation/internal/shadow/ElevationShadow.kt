/*
 * Pairs the two shadow layers that melrivoElevation draws for one level.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

data class ElevationShadow(
    val layer1: ElevationShadowStyle,
    val layer2: ElevationShadowStyle,
)
