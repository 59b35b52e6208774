/*
 * Holds a fixed ramp of eleven orange Compose colors, shade50 through shade950, visible only
 * inside this module.
 */
package com.melrivo.android.melrivo_design_system.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object OrangePalette {
    /**
     * Color(Long) takes the top byte as alpha, and ff keeps each shade fully opaque.
     */
    val shade50 = Color(0xfffef5ec)
    val shade100 = Color(0xfffeebdd)
    val shade200 = Color(0xffffd7bb)
    val shade300 = Color(0xffffc296)
    val shade400 = Color(0xffffaa71)
    val shade500 = Color(0xffff8f47)
    val shade600 = Color(0xffff6f0c)
    val shade700 = Color(0xffc35c1e)
    val shade800 = Color(0xff854521)
    val shade900 = Color(0xff432717)
    val shade950 = Color(0xff1f130c)
}
