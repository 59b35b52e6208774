package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow as composeShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationLevel
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationPlacement
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Draws a single shadow layer behind the receiver composable.
 *
 * @param color      The shadow colour.
 * @param shape      The outline shape to trace behind the composable.
 * @param offsetY    Vertical offset of the shadow in [Dp].
 * @param blurRadius Blur radius of the shadow — higher values produce softer falloff.
 */
private fun Modifier.shadow(
    color: Color,
    shape: Shape,
    offsetY: Dp,
    blurRadius: Dp,
): Modifier = drawBehind {
    // Each call adds one drawBehind, so one layer is drawn per modifier in the chain.
    drawShadowOutline(color, shape, blurRadius, offsetY, this)
}

/**
 * Resolves the colour of a shadow layer from the given [palette] and
 * applies the layer's [alpha][ElevationShadowStyle.alpha].
 *
 * @param layer   The shadow layer style whose colour to resolve.
 * @param palette The [ColorPalette] to resolve the colour from.
 * @return The resolved [Color] with the layer's alpha applied.
 */
private fun layerColor(layer: ElevationShadowStyle, palette: ColorPalette): Color =
    palette.resolve(layer.colorKey).copy(alpha = layer.alpha)

/**
 * Draws a single shadow outline onto a [DrawScope].
 *
 * Paints [Color.Transparent] as the fill colour and casts the shadow beneath
 * it via the framework paint's shadow layer. [shape.createOutline] keeps the
 * shadow outline in sync with the composable's actual shape.
 *
 * @param color      The shadow colour.
 * @param shape      The outline shape to trace behind the composable.
 * @param blurRadius Blur radius of the shadow — higher values produce softer falloff.
 * @param offsetY    Vertical offset of the shadow in [Dp].
 * @param scope      The [DrawScope] to draw onto.
 */
private fun drawShadowOutline(
    color: Color,
    shape: Shape,
    blurRadius: Dp,
    offsetY: Dp,
    scope: DrawScope,
) = with(scope) {
    // Converted once, because the framework paint's shadow layer takes an ARGB int, not a Compose
    // Color.
    val shadowColorArgb = color.toArgb()
    val canvas = drawContext.canvas

    canvas.drawOutline(
        outline = shape.createOutline(size, layoutDirection, this),
        paint = Paint().apply {
            // setShadowLayer exists only on the framework android.graphics.Paint, not on the
            // Compose Paint wrapper.
            asFrameworkPaint().apply {
                // TRANSPARENT fill - shadow lives only as the shadow layer, never under the composable's own fill
                this.color = Color.Transparent.toArgb()
                // No horizontal offset — the vertical offset is carried by [offsetY]
                setShadowLayer(
                    blurRadius.toPx(),
                    0f,
                    offsetY.toPx(),
                    shadowColorArgb,
                )
            }
        },
    )
}

/**
 * Applies the two-layer elevation shadow of [style] to a composable.
 *
 * Layer colours are resolved from the current theme's palette. Each layer's
 * blur radius is 65% of its elevation and its vertical offset points up for
 * [ElevationPlacement.Top] and down otherwise.
 *
 * Above API 27 both layers are drawn with framework shadow layers; on older
 * versions Compose's `shadow` modifier is used with the first layer's elevation.
 *
 * @param style    Elevation level selecting the shadow layers.
 * @param shape    Outline shape — shadow traces the exact shape outline.
 * @param shadowPosition Direction the shadow falls — [ElevationPlacement.Top]
 *                 offsets upward, any other placement offsets downward.
 */
internal fun Modifier.shadowElevation(
    style: ElevationLevel,
    shape: Shape,
    shadowPosition: ElevationPlacement,
): Modifier = composed {
    // The palette is a remember key below, so a theme change re-resolves both layer colours.
    val palette = MelrivoTheme2.getColors()

    // cache this so avoid wasteful recompositions
    val shadow = remember(style) { style.toElevationShadow() }

    // Pre-resolve color from palette
    val (layer1Color, layer2Color) = remember(palette, shadow) {
        // The pair is destructured, so layer1 and layer2 colours stay in the same order as the
        // layers.
        layerColor(shadow.layer1, palette) to
            layerColor(shadow.layer2, palette)
    }

    // Pre-resolve vertical offsets
    val (layer1Y, layer2Y) = remember(shadow, shadowPosition) {
        // Top flips the sign. For example, light2 layer1's 2.dp offset becomes -2.dp, and the
        // shadow is cast above the composable.
        val dir = if (shadowPosition == ElevationPlacement.Top) -1f else +1f
        (shadow.layer1.verticalOffset * dir) to
            (shadow.layer2.verticalOffset * dir)
    }

    // Pre-resolve blur radii
    val (layer1Elev, layer2Elev) = remember(shadow) {
        (shadow.layer1.elevation * 0.65f) to
            (shadow.layer2.elevation * 0.65f)
    }

    val modifier = when {
        // The framework shadow layer is used only above API 27, where hardware acceleration
        // supports it on non-text drawing. Layer1 is chained first, so its drawBehind paints
        // beneath layer2.
        Build.VERSION.SDK_INT > 27 -> this
            .shadow(
                color = layer1Color,
                shape = shape,
                offsetY = layer1Y,
                blurRadius = layer1Elev,
            ).shadow(
                color = layer2Color,
                shape = shape,
                offsetY = layer2Y,
                blurRadius = layer2Elev,
            )

        else -> this
            .composeShadow(
                elevation = shadow.layer1.elevation,
                shape = shape,
                ambientColor = layer2Color,
                spotColor = layer1Color,
            )
    }
    // Both branches keep the receiver's earlier modifiers, because each one starts from this.
    modifier
}
