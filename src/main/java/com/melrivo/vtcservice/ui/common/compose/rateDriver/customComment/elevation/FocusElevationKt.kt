/*
 * Draws a filled shape in the state's colour behind a component, enlarged by the elevation on
 * every side so it extends past the content's own bounds.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver.customComment.elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Dp

fun Modifier.focusElevation(
    shape: Shape,
    state: ElevationState,
    elevation: Dp
): Modifier = composed {
    // getColor is composable, so its colour is resolved here inside composed and not in the draw
    // lambda, which is not composable.
    val color = state.getColor()
    drawBehind {
        // Example: a 100×40 px box with a 4 px elevation gives a 108×48 px outline.
        val outlineSize = Size(
            width = size.width + 2 * elevation.toPx(),
            height = size.height + 2 * elevation.toPx()
        )
        val outline: Outline =
            shape.createOutline(outlineSize, layoutDirection, this)

        // Moving the origin up and left by the elevation centres the enlarged outline on the
        // content. The matching translate afterwards restores the origin for any later drawing.
        drawContext.transform.translate(-elevation.toPx(), -elevation.toPx())
        drawOutline(
            outline = outline,
            color = color
        )
        drawContext.transform.translate(elevation.toPx(), elevation.toPx())
    }
}
