/*
 * Draws its drawable either with the platform FIT_CENTER scaling or, in FIT_TOP mode, through a
 * matrix that scales it evenly to the view's width with no offset, so it sits at the top. Both
 * switching the mode and each frame change rebuild that matrix, because the scale depends on the
 * current width.
 */
package com.melrivo.darkstore.customeView

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that can show its picture centred whole (FIT_CENTER) or scaled to its width and
 * aligned to its top (FIT_TOP).
 */
class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ImageScaleType { FIT_CENTER, FIT_TOP }

    private var customScaleType = ImageScaleType.FIT_CENTER

    fun setCustomScaleType(type: ImageScaleType) {
        customScaleType = type
        // MATRIX is required for imageMatrix to take effect; FIT_CENTER lets the platform compute
        // the drawing.
        scaleType = if (type == ImageScaleType.FIT_TOP) ScaleType.MATRIX else ScaleType.FIT_CENTER
        applyTopMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // super.setFrame runs first so width already holds the new bounds when the matrix is
        // rebuilt.
        val changed = super.setFrame(l, t, r, b)
        applyTopMatrix()
        return changed
    }

    private fun applyTopMatrix() {
        val image = drawable ?: return
        if (customScaleType != ImageScaleType.FIT_TOP || image.intrinsicWidth <= 0) return
        // Example: a 1080 px wide view and a 540 px wide drawable give scale 2.0 on both axes,
        // which keeps the aspect ratio.
        val scale = width.toFloat() / image.intrinsicWidth
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
