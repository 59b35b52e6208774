package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

/**
 * A single shadow layer definition.
 *
 * @property elevation     Elevation of the shadow layer.
 * @property colorKey      Token key used to look up the base colour in the
 *                         current colour palette at runtime.
 * @property alpha         Alpha applied to the base token colour.
 * @property verticalOffset Vertical offset of the shadow layer.
 */
internal data class ElevationShadowStyle(
    val elevation: Dp,
    val colorKey: ColorToken,
    val alpha: Float,
    val verticalOffset: Dp,
)
