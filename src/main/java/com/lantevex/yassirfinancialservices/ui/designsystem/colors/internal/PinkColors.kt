/*
 * Holds a fixed pink scale as opaque Compose Color constants stepped 50 to 950. Function accessors
 * return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object PinkColors {
    val Pink50 = Color(0xFFFFF3F6)
    val Pink100 = Color(0xFFFFE6EB)
    val Pink200 = Color(0xFFFFCCD6)
    val Pink300 = Color(0xFFFFAEC1)
    val Pink400 = Color(0xFFFF8EA9)
    val Pink500 = Color(0xFFFF6490)
    val Pink600 = Color(0xFFFB2576)
    val Pink700 = Color(0xFFC71B5C)
    val Pink800 = Color(0xFF8F1140)
    val Pink900 = Color(0xFF4F0520)
    val Pink950 = Color(0xFF25060E)

    /**
     * Pink300, Pink800 and Pink950 have no accessor and are read only through their properties.
     */
    fun pink100() = Pink100
    fun pink200() = Pink200
    fun pink400() = Pink400
    fun pink50() = Pink50
    fun pink500() = Pink500
    fun pink600() = Pink600
    fun pink700() = Pink700
    fun pink900() = Pink900
}
