/*
 * Holds a fixed ramp of eleven yellow Compose colors, shade50 through shade950, visible only
 * inside this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object YellowPalette {
    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfffefaee)
    val shade100 = Color(0xfffef7dc)
    val shade200 = Color(0xfffef0b9)
    val shade300 = Color(0xffffe798)
    val shade400 = Color(0xffffde73)
    val shade500 = Color(0xfffed54b)
    val shade600 = Color(0xfffecc00)
    val shade700 = Color(0xffc5a22a)
    val shade800 = Color(0xff89742f)
    val shade900 = Color(0xff494023)
    val shade950 = Color(0xff242014)
}
