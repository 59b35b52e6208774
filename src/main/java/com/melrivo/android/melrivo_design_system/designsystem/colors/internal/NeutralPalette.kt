/*
 * Holds eleven neutral Compose colors, shade50 through shade950, plus Black, White and a partly
 * transparent Translucent, visible only inside this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object NeutralPalette {
    val shade50 = Color(0xfff7f3f8)
    val shade100 = Color(0xffedeaf1)
    val shade200 = Color(0xffd9d5e2)
    val shade300 = Color(0xffc4c0d3)
    val shade400 = Color(0xffafaac2)
    val shade500 = Color(0xff9994b1)
    val shade600 = Color(0xff837c9f)
    val shade700 = Color(0xff6b648c)
    val shade800 = Color(0xff524977)
    val shade900 = Color(0xff362c5e)
    val shade950 = Color(0xff1a0244)
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)
    /**
     * The top byte 0x66 is the alpha, so unlike the opaque entries above, this color lets what
     * lies beneath show through.
     */
    val Translucent = Color(0x661B1B1B)
}
