/*
 * Holds a fixed ramp of eleven red Compose colors, shade50 through shade950, visible only inside
 * this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object RedPalette {

    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfffef2ef)
    val shade100 = Color(0xffffe6e1)
    val shade200 = Color(0xffffcdc4)
    val shade300 = Color(0xffffb0a4)
    val shade400 = Color(0xffff9082)
    val shade500 = Color(0xffff695d)
    val shade600 = Color(0xfffa3434)
    val shade700 = Color(0xffbe352f)
    val shade800 = Color(0xff812e27)
    val shade900 = Color(0xff401b18)
    val shade950 = Color(0xff1d0c0b)
}
