package com.github.lansato.animatedtoolbar.shape

import android.graphics.Path

/**
 * A toolbar outline: builds its path from the view's size (arg[0] width, arg[1] height).
 */
abstract class Shape {
    abstract fun getPath(vararg arg: Float): Path
}
