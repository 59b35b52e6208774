/*
 * Builds a clamped linear-gradient Shader from the origin toward a point set by an angle in
 * degrees, scaled by the width and height that callers assign before reading shader.
 */
package com.github.lansato.animatedtoolbar.color

import android.graphics.LinearGradient
import android.graphics.Shader
import kotlin.math.cos
import kotlin.math.sin

class GradientColor{
    private var colors: IntArray
    private var positions: FloatArray?
    var height: Float = 0f
    var width: Float = 0f
    private var x1: Float = 0f
    private var y1: Float = 0f
    private var angle = 0.0

    constructor(colors : IntArray,angle : Double = 0.0,positions: FloatArray? = null){
        this.colors = colors
        this.positions = positions
        this.angle = angle
    }

    val shader : Shader
        get(){
            setCoordinates()
            return LinearGradient(0f,0f,x1,y1,colors,positions,Shader.TileMode.CLAMP)
        }

    /**
     * The end point is (width·cos, height·sin); for example, width 200, height 100 and angle 90
     * give about (0, 100), a top-to-bottom gradient.
     */
    private fun setCoordinates() {
        x1 = (width * cos(Math.toRadians(angle))).toFloat()
        y1 = (height * sin(Math.toRadians(angle))).toFloat()
    }

}
