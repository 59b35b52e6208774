/*
 * Maps each elevation level one-to-one to its preset in ElevationShadowStyles, so Light levels get
 * light presets and Dark levels get dark ones.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel

/**
 * Each call returns the same shared preset instance for a level, not a new object.
 */
fun ElevationLevel.toShadow(): ElevationShadow = when (this) {
    ElevationLevel.Light1 -> ElevationShadowStyles.light1
    ElevationLevel.Light2 -> ElevationShadowStyles.light2
    ElevationLevel.Light3 -> ElevationShadowStyles.light3
    ElevationLevel.Light4 -> ElevationShadowStyles.light4
    ElevationLevel.Dark1 -> ElevationShadowStyles.dark1
    ElevationLevel.Dark2 -> ElevationShadowStyles.dark2
    ElevationLevel.Dark3 -> ElevationShadowStyles.dark3
    ElevationLevel.Dark4 -> ElevationShadowStyles.dark4
}
