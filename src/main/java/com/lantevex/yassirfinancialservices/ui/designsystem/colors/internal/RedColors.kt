/*
 * Holds a fixed red scale as opaque Compose Color constants stepped 50 to 950. Function accessors
 * return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object RedColors {
    val Red50 = Color(0xFFFEF2EF)
    val Red100 = Color(0xFFFFE6E1)
    val Red200 = Color(0xFFFFCDC4)
    val Red300 = Color(0xFFFFB0A4)
    val Red400 = Color(0xFFFF9082)
    val Red500 = Color(0xFFFF695D)
    val Red600 = Color(0xFFFA3434)
    val Red700 = Color(0xFFBE352F)
    val Red800 = Color(0xFF812E27)
    val Red900 = Color(0xFF401B18)
    val Red950 = Color(0xFF1D0C0B)

    /**
     * Red300, Red800 and Red950 have no accessor and are read only through their properties.
     */
    fun red100() = Red100
    fun red200() = Red200
    fun red400() = Red400
    fun red50() = Red50
    fun red500() = Red500
    fun red600() = Red600
    fun red700() = Red700
    fun red900() = Red900
}
