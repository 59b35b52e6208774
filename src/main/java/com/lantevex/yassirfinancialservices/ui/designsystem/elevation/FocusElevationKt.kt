package com.lantevex.yassirfinancialservices.ui.designsystem.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.focus.focusColor
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.FocusElevationState

/**
 * Draws a focus ring behind the composable.
 *
 * The ring is the composable's own [shape] enlarged by [elevation] on every side
 * and filled with the colour resolved for [state].
 *
 * @param shape   The outline shape to trace — must match the composable's own shape.
 * @param state   Controls the ring colour.
 * @param elevation Outward spread of the focus ring in [Dp]. Defaults to 4.dp.
 */
fun Modifier.focusElevation(
    shape: Shape, // We must have an exact same shape as the original composable
    state: FocusElevationState,
    elevation: Dp = 4.dp,
): Modifier = composed {
    // Resolved here because focusColor is composable, and the drawBehind lambda runs at draw time,
    // outside composition. Transparent still draws, just invisibly.
    val color = state.focusColor()

    drawBehind {
        val spread = elevation.toPx()
        // The outline is built for the enlarged size. For example, a 100×40 px composable with a
        // 4.dp spread at density 2 gives spread 8 px and a 116×56 px outline.
        val outline = shape.createOutline(
            Size(size.width + 2 * spread, size.height + 2 * spread),
            layoutDirection,
            this,
        )
        // Shift so the enlarged outline is centred on the composable
        translate(-spread, -spread) {
            // After the shift this draws from (-8, -8), overhanging 8 px on every side. Since it
            // is behind the content, only the overhang shows around an opaque composable.
            drawOutline(outline, color)
        }
    }
}
