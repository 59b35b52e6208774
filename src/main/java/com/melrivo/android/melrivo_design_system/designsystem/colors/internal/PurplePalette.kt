/*
 * Holds a fixed ramp of eleven purple Compose colors, shade50 through shade950, visible only
 * inside this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object PurplePalette {
    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfff1f1fe)
    val shade100 = Color(0xffe4e2fd)
    val shade200 = Color(0xffcac4fb)
    val shade300 = Color(0xffb0a4f5)
    val shade400 = Color(0xff9582ef)
    val shade500 = Color(0xff7b59e6)
    val shade600 = Color(0xff6316db)
    val shade700 = Color(0xff4c0fad)
    val shade800 = Color(0xff35087c)
    val shade900 = Color(0xff1a0244)
    val shade950 = Color(0xff08031a)
}
