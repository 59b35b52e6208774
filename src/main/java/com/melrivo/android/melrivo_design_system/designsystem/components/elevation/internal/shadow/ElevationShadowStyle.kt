/*
 * Holds one shadow layer: an elevation that sizes its blur, a theme color token, the opacity
 * applied to it, and a vertical offset.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

data class ElevationShadowStyle(
    val elevation: Dp,
    val colorKey: ColorToken,
    val alpha: Float,
    val verticalOffset: Dp,
)
