/*
 * Produces a closed Path of width arg[0] and height arg[1] with a flat top and arcs at both bottom
 * corners, whose size is set by radius.
 */
package com.github.lansato.animatedtoolbar.shape

import android.graphics.Path
import android.graphics.RectF

class RoundedRect : Shape() {
    private var rightRect: RectF
    private var leftRect: RectF
    var radius = 100f
        get() = field
        set(value) {
            field = value
        }

    init {
        rightRect =  RectF()
        leftRect =  RectF()
    }

    override fun getPath(vararg arg: Float): Path {
        val path = Path()

        // Each arc box is radius wide and tall; for example, radius 100, width 400 and height 200
        // give a right box of (300, 100, 400, 200).
        rightRect.set(arg[0]-radius,arg[1]-radius,arg[0],arg[1])
        leftRect.set(0f,arg[1]-radius,radius,arg[1])

        path.moveTo(0f,0f)
        path.lineTo(arg[0],0f)
        path.lineTo(arg[0],arg[1]-radius)
        // With forceMoveTo false, the arc joins the preceding line instead of starting a new
        // contour.
        path.arcTo(rightRect,0f,90f,false)
        path.lineTo(radius,arg[1])
        path.arcTo(leftRect,90f,90f,false)
        path.lineTo(0f,0f)
        path.close()

         return path
    }
}
