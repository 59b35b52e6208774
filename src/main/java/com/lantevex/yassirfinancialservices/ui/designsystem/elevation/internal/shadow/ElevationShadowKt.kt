/*
 * Maps each ElevationLevel to one of the fixed two-layer definitions in ElevationShadows, which
 * shadowElevation then turns into colours, offsets and blur radii.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel

/**
 * Maps each [ElevationLevel] to its [ElevationShadow] definition.
 */
internal fun ElevationLevel.toElevationShadow(): ElevationShadow {
    return when (this) {
        ElevationLevel.Light1 -> ElevationShadows.light1
        ElevationLevel.Light2 -> ElevationShadows.light2
        ElevationLevel.Light3 -> ElevationShadows.light3
        ElevationLevel.Light4 -> ElevationShadows.light4

        // Dark levels map to their own definitions rather than reusing the light ones.
        ElevationLevel.Dark1 -> ElevationShadows.dark1
        ElevationLevel.Dark2 -> ElevationShadows.dark2
        ElevationLevel.Dark3 -> ElevationShadows.dark3
        ElevationLevel.Dark4 -> ElevationShadows.dark4
    }
}
