/*
 * Renders an element's content in grayscale by drawing it into an offscreen layer whose paint
 * carries a zero-saturation color filter. The filter is applied when the layer is composited back.
 */
package com.melrivo.express_common.ui.common.modifier

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

class GrayscaleModifier : DrawModifier {

    override fun ContentDrawScope.draw() {
        val colorMatrix = ColorMatrix().apply {
            // Saturation 0 removes all color and keeps alpha unchanged.
            setToSaturation(0f)
        }
        val colorFilter = ColorFilter.colorMatrix(colorMatrix)
        val paint = Paint().apply {
            this.colorFilter = colorFilter
        }

        drawIntoCanvas { canvas ->
            canvas.saveLayer(
                bounds = Rect(0f, 0f, size.width, size.height),
                paint = paint
            )
            drawContent()
            // Restore must follow saveLayer to composite the filtered layer.
            canvas.restore()
        }
    }
}
