package com.melrivo.vtcservice.ui.tripDetails.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

class CircleTextPainter(
    private val circleColor: Color,
    private val circleSize: Size,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val textStyle: TextStyle
) : Painter() {

    // Measure the text once to store the layout result.
    private val textLayout = textMeasurer.measure(
        text = text,
        style = textStyle
    )

    /**
     * This is only the preferred size; onDraw uses the actual draw size.
     */
    override val intrinsicSize: Size
        get() = circleSize

    override fun DrawScope.onDraw() {
        // Draw the circle background
        drawCircle(
            color = circleColor,
            radius = size.maxDimension / 2
        )

        // Calculate text position to center it within the circle
        val textWidth = textLayout.size.width
        val textHeight = textLayout.size.height
        // Text wider or taller than the area gives a negative offset, so it overflows evenly on
        // both sides.
        val x = (size.width - textWidth) / 2f
        val y = (size.height - textHeight) / 2f

        // Draw the text within the circle
        drawText(
            textLayoutResult = textLayout,
            topLeft = Offset(x, y)
        )
    }
}
