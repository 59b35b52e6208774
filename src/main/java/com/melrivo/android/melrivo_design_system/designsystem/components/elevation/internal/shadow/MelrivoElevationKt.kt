/*
 * Turns an elevation level into a two-layer shadow drawn behind a shape. The level is mapped to
 * its preset, and each layer's color token is resolved against the current theme with that layer's
 * alpha. Offsets are signed by position and blur radii are taken as 65% of each elevation, each
 * cached with remember keyed on its inputs. On API 28 and up, two drawBehind passes each draw the
 * shape with a transparent paint carrying a framework shadow layer; on older versions Compose's
 * shadow is used instead.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.shadow

import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Draws a shadow behind the content, following the given [shape].
 *
 * @param shadowColor [Color] of shadow
 * @param shape flexible [Shape]
 * @param shadowVerticalOffset top-to-bottom direction offset
 * @param blurRadius blur
 */
private fun Modifier.shadowModifier(
    shadowColor: Color,
    shape: Shape,
    shadowVerticalOffset: Dp,
    blurRadius: Dp,
): Modifier = this.drawBehind {
    val argbColor = shadowColor.toArgb()
    drawContext.canvas.apply {
        val p = Paint()

        p.asFrameworkPaint().apply {
            // The transparent fill leaves only the shadow layer visible, not the shape itself.
            this.color = Color.Transparent.toArgb()

            this.setShadowLayer(
                /* radius = */ blurRadius.toPx(),
                /* dx = */ 0f,
                /* dy = */ shadowVerticalOffset.toPx(),
                /* shadowColor = */ argbColor
            )
        }

        // The outline is built at the content's own size, so the shadow is moved only vertically,
        // since dx is 0.
        this.drawOutline(
            outline = shape.createOutline(size, layoutDirection, this@drawBehind),
            paint = p
        )
    }
}


/**
 * Resolve [ElevationShadowStyle] color key's into a Composable's [Color] with the corresponding alpha applied
 */
private fun resolveShadowColor(
    elevationShadowStyle: ElevationShadowStyle,
    colors: ColorScheme,
): Color {
    // copy replaces the token color's alpha rather than multiplying it.
    return colors.toColor(elevationShadowStyle.colorKey).copy(alpha = elevationShadowStyle.alpha)
}


/**
 * Wrapping the body in composed gives each use site its own remembered values.
 */
fun Modifier.melrivoElevation(
    style: ElevationLevel,
    shape: Shape,
    shadowPosition: ElevationPosition,
): Modifier = composed {
    val colors = MelrivoTheme2.colors

    val elevationShadow = remember(style) { style.toShadow() }

// Resolve colors only when theme changes
    val (c1, c2) = remember(colors, elevationShadow) {
        resolveShadowColor(elevationShadow.layer1, colors) to
            resolveShadowColor(elevationShadow.layer2, colors)
    }

// Precompute offsets once
    val (yOffset1, yOffset2) = remember(elevationShadow, shadowPosition) {
        // Top gives a factor of -1, so light3's layer2 offset of 8 dp becomes -8 dp and raises the
        // shadow; any other position keeps +8 dp.
        val factor = if (shadowPosition != ElevationPosition.Top) 1f else -1f
        elevationShadow.layer1.verticalOffset * factor to
            elevationShadow.layer2.verticalOffset * factor
    }

// Precompute blur radii once (65% of each layer's elevation)
    val (blur1, blur2) = remember(elevationShadow) {
        // For example, light4 gives 16 * 0.65 = 10.4 dp and 32 * 0.65 = 20.8 dp.
        elevationShadow.layer1.elevation * 0.65f to
            elevationShadow.layer2.elevation * 0.65f
    }

    // In this chain layer1 is drawn first and layer2 over it, both before the content.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        // Available only on devices running Android 9 or higher.
        shadowModifier(
            shadowColor = c1,
            shape = shape,
            shadowVerticalOffset = yOffset1,
            blurRadius = blur1
        ).shadowModifier(
            shadowColor = c2,
            shape = shape,
            shadowVerticalOffset = yOffset2,
            blurRadius = blur2
        )
    } else {
        // Only layer1's elevation is passed here; shadowPosition, both offsets and the blur radii
        // are not used on this branch.
        shadow(
            elevation = elevationShadow.layer1.elevation,
            shape = shape,
            spotColor = c1,
            ambientColor = c2
        )
    }
}
