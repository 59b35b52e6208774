/*
 * Holds a fixed ramp of eleven green Compose colors, shade50 through shade950, visible only inside
 * this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object GreenPalette {
    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfff5fdf1)
    val shade100 = Color(0xffeafce6)
    val shade200 = Color(0xffd0fbce)
    val shade300 = Color(0xffb5f8b6)
    val shade400 = Color(0xff97f69e)
    val shade500 = Color(0xff72f384)
    val shade600 = Color(0xff3fef6b)
    val shade700 = Color(0xff4cb95f)
    val shade800 = Color(0xff45814b)
    val shade900 = Color(0xff2d442e)
    val shade950 = Color(0xff182118)
}
