/*
 * Produces a closed four-sided Path of width arg[0] and height arg[1] whose bottom edge slopes,
 * because one side is shortened by the sine of angle.
 */
package com.github.lansato.animatedtoolbar.shape

import android.graphics.Path
import kotlin.math.sin

class Rect : Shape() {
    /**
     * Clamped to 0–90 so that sin stays between 0 and 1, and the short side can neither go
     * negative nor exceed the full height.
     */
    var angle = 30.0
        get() = field
        set(value) {
            if (value > 90.0) field = 90.0
            else if (value < 0.0) field = 0.0
            else field = value
        }
    var gravity = 0

    override fun getPath(vararg arg: Float): Path {
        val path = Path()
        path.moveTo(0f,0f)
        path.lineTo(arg[0],0f)
        // Gravity 0 shortens the right side and gravity 1 shortens the left side.
        when (gravity) {
            0 ->{
                path.lineTo(arg[0],getHeight(arg[1]))
                path.lineTo(0f,arg[1])
            }
            1 ->{
                path.lineTo(arg[0],arg[1])
                path.lineTo(0f,getHeight(arg[1]))
            }
        }
        path.lineTo(0f,0f)
        path.close()
       return path
    }

    /**
     * For example, height 100 and angle 30 give 50.
     */
    private fun getHeight(height : Float) : Float{
        return height * sin(Math.toRadians(angle)).toFloat()
    }
}
