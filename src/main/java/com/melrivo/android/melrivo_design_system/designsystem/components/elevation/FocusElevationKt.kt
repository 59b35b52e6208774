/*
 * Paints a solid shape behind the content that extends past it by the elevation on every side,
 * tinted by the state's color. The outline is built at the enlarged size and drawn with the canvas
 * shifted up and left by the same amount, so it sits centered on the content; the shift is undone
 * afterward so later drawing is unaffected.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.elevation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.internal.focus.getElevationColor
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationState

@Composable
fun Modifier.focusElevation(
    shape: Shape,
    state: ElevationState,
    elevation: Dp = 4.dp,
): Modifier {
    val color = state.getElevationColor()

    return this.then(Modifier.drawBehind {
        val elevationInPx: Float = elevation.toPx()

        // create outline from `Size(originalWidth + 2 * elevation, originalHeight + 2 * elevation)`
        val newOutline = shape.createOutline(
            Size(
                size.width + elevationInPx * 2, size.height + elevationInPx * 2
            ), this.layoutDirection, this
        )

        drawContext.apply {
            // translate top-left direction
            val xOffset = -elevationInPx
            val yOffset = -elevationInPx
            // At density 2 the default 4.dp is 8px, so a 100x40 box gets a 116x56 outline that
            // starts at (-8, -8).
            transform.translate(xOffset, yOffset)
            drawOutline(newOutline, color)

            // translate back
            transform.translate(-xOffset, -yOffset)
        }
    })
}
