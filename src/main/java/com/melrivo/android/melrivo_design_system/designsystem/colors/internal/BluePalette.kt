/*
 * Holds a fixed ramp of eleven blue Compose colors, shade50 through shade950, visible only inside
 * this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object BluePalette {
    /**
     * Color(Long) reads the top byte as alpha, so ff makes each shade fully opaque.
     */
    val shade50 = Color(0xfff5fafd)
    val shade100 = Color(0xffe9f6fc)
    val shade200 = Color(0xffcfeefb)
    val shade300 = Color(0xffb3e6fa)
    val shade400 = Color(0xff92def8)
    val shade500 = Color(0xff69d6f8)
    val shade600 = Color(0xff1fcef9)
    val shade700 = Color(0xff40a0bc)
    val shade800 = Color(0xff3e6f80)
    val shade900 = Color(0xff293a41)
    val shade950 = Color(0xff151c1e)
}
