/*
 * Holds a fixed ramp of eleven pink Compose colors, shade50 through shade950, visible only inside
 * this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object PinkPalette {
    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfffff3f6)
    val shade100 = Color(0xffffe6eb)
    val shade200 = Color(0xffffccd6)
    val shade300 = Color(0xffffaec1)
    val shade400 = Color(0xffff8ea9)
    val shade500 = Color(0xffff6490)
    val shade600 = Color(0xfffb2576)
    val shade700 = Color(0xffc71b5c)
    val shade800 = Color(0xff8f1140)
    val shade900 = Color(0xff4f0520)
    val shade950 = Color(0xff25060e)
}
