/*
 * Defines the fixed two-layer shadow presets for four light and four dark levels. Each step up
 * doubles both layers: layer1 elevation goes 2, 4, 8, 16 dp with layer2 always twice layer1, and
 * layer1 offsets go 1, 2, 4, 8 dp with layer2 offsets twice those. Light presets tint layer1 with
 * SurfaceNeutralTertiary and layer2 with SurfaceNeutralHighAlternative, while dark presets use
 * SurfaceNeutralHighAlternative for both layers with their own alphas.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

object ElevationShadowStyles {
    /**
     * Offsets are computed with integer arithmetic before conversion to dp: 8 / 4 = 2, 8 / 2 = 4,
     * 8 * 2 = 16. A value not divisible by 4 would truncate, for example 10 / 4 = 2.
     */
    private const val DEFAULT_SHADOW_OFFSET = 8

    // Light theme elevations
    val light1 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = ColorToken.SurfaceNeutralTertiary,
            alpha = 0.1f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 4).dp,
        ),
    )
    /**
     * Light layer2 alpha is half of layer1 alpha (0.1/0.05, 0.2/0.1, 0.3/0.15, 0.4/0.2).
     */
    val light2 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = ColorToken.SurfaceNeutralTertiary,
            alpha = 0.2f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 4).dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 2).dp,
        ),
    )
    /**
     * Level 3 has layer1 at 8 dp elevation, 4 dp offset and alpha 0.3, and layer2 at 16 dp, 8 dp
     * offset and alpha 0.15.
     */
    val light3 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = ColorToken.SurfaceNeutralTertiary,
            alpha = 0.3f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 2).dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.15f,
            verticalOffset = DEFAULT_SHADOW_OFFSET.dp,
        ),
    )
    /**
     * This is the strongest light level; melrivoElevation gives its layer2 a blur of 32 * 0.65 =
     * 20.8 dp and a 16 dp offset.
     */
    val light4 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = ColorToken.SurfaceNeutralTertiary,
            alpha = 0.4f,
            verticalOffset = DEFAULT_SHADOW_OFFSET.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.2f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET * 2).dp,
        ),
    )

    // Dark theme elevations
    val dark1 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 4).dp,
        ),
    )
    /**
     * Dark alphas do not follow the light halving pattern: layer1 stays at 0.04 for levels 1 and 2
     * and at 0.08 for levels 3 and 4, while layer2 runs 0.05, 0.1, 0.1, 0.12.
     */
    val dark2 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 4).dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 2).dp,
        ),
    )
    /**
     * This level has the same geometry as light3; only the color and alphas differ.
     */
    val dark3 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET / 2).dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.1f,
            verticalOffset = DEFAULT_SHADOW_OFFSET.dp,
        ),
    )
    /**
     * This level has the same geometry as light4, with a layer2 alpha of 0.12, the highest of the
     * dark presets.
     */
    val dark4 = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = DEFAULT_SHADOW_OFFSET.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = ColorToken.SurfaceNeutralHighAlternative,
            alpha = 0.12f,
            verticalOffset = (DEFAULT_SHADOW_OFFSET * 2).dp,
        ),
    )
}
