/*
 * Holds a fixed green scale as opaque Compose Color constants stepped 50 to 950. Function
 * accessors return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object GreenColors {
    val Green50 = Color(0xFFF8FDED)
    val Green100 = Color(0xFFEFFCDD)
    val Green200 = Color(0xFFDEF9BF)
    val Green300 = Color(0xFFCEF5A1)
    val Green400 = Color(0xFFBCF182)
    val Green500 = Color(0xFFABEC60)
    val Green600 = Color(0xFF9AE737)
    val Green700 = Color(0xFF7EB43E)
    val Green800 = Color(0xFF5F7F39)
    val Green900 = Color(0xFF364426)
    val Green950 = Color(0xFF1C2115)

    /**
     * Green400, Green800 and Green950 have no accessor and are read only through their properties.
     */
    fun green100() = Green100
    fun green200() = Green200
    fun green300() = Green300
    fun green50() = Green50
    fun green500() = Green500
    fun green600() = Green600
    fun green700() = Green700
    fun green900() = Green900
}
