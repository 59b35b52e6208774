/*
 * Holds the fixed shadow values for all eight elevation levels, four light and four dark, which
 * toElevationShadow selects from and shadowElevation turns into drawn layers. Every level pairs a
 * first layer with a second whose elevation and vertical offset are exactly twice the first's.
 * Each level also doubles both values of the level below it. Colours are stored as token keys plus
 * a separate alpha, so the actual colour comes from the active palette when the shadow is applied.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken.SurfaceNeutralHighAlternative
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken.SurfaceNeutralTertiary

/**
 * Shadow definitions for all eight elevation levels.
 */
internal object ElevationShadows {
    // region Light

    val light1: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.10f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = 2.dp,
        ),
    )

    /**
     * Doubles light1's geometry; in shadowElevation the first layer gets a blur of 4dp × 0.65 =
     * 2.6dp and a 2dp offset, negated to -2dp for Top placement.
     */
    val light2: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.20f,
            verticalOffset = 2.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.10f,
            verticalOffset = 4.dp,
        ),
    )

    /**
     * Light first-layer alpha rises by 0.10 per level, from 0.10 to 0.40, while the second layer
     * stays at half of it.
     */
    val light3: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.30f,
            verticalOffset = 4.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.15f,
            verticalOffset = 8.dp,
        ),
    )

    /**
     * On API 27 and below only layer1's 16dp elevation reaches Compose's shadow, with layer2's
     * colour as ambient and layer1's as spot.
     */
    val light4: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralTertiary,
            alpha = 0.40f,
            verticalOffset = 8.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.20f,
            verticalOffset = 16.dp,
        ),
    )

    // endregion

    // region Dark

    val dark1: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 2.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = 1.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.05f,
            verticalOffset = 2.dp,
        ),
    )

    /**
     * Both dark layers use the same token; here layer1 keeps dark1's 0.04 alpha while layer2
     * doubles to 0.10.
     */
    val dark2: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 4.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.04f,
            verticalOffset = 2.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.10f,
            verticalOffset = 4.dp,
        ),
    )

    /**
     * Layer1 alpha steps up to 0.08 while layer2 stays at dark2's 0.10.
     */
    val dark3: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 8.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = 4.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.10f,
            verticalOffset = 8.dp,
        ),
    )

    /**
     * Geometry matches light4, but alphas of 0.08 and 0.12 stay far below light4's 0.40 and 0.20.
     */
    val dark4: ElevationShadow = ElevationShadow(
        layer1 = ElevationShadowStyle(
            elevation = 16.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.08f,
            verticalOffset = 8.dp,
        ),
        layer2 = ElevationShadowStyle(
            elevation = 32.dp,
            colorKey = SurfaceNeutralHighAlternative,
            alpha = 0.12f,
            verticalOffset = 16.dp,
        ),
    )

    // endregion
}
