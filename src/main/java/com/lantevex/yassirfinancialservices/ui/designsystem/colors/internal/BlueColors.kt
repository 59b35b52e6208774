/*
 * Holds a fixed blue scale as opaque Compose Color constants (ARGB with alpha FF), stepped 50 to
 * 950, plus function accessors that return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object BlueColors {
    val Blue50 = Color(0xFFF5FAFD)
    val Blue100 = Color(0xFFEBF6FD)
    val Blue200 = Color(0xFFD3EFFC)
    val Blue300 = Color(0xFFBBE7FC)
    val Blue400 = Color(0xFF9EE0FD)
    val Blue500 = Color(0xFF80D7FD)
    val Blue600 = Color(0xFF54D0FF)
    val Blue700 = Color(0xFF56A2C2)
    val Blue800 = Color(0xFF487183)
    val Blue900 = Color(0xFF2D3C42)
    val Blue950 = Color(0xFF171D20)

    /**
     * Accessors exist only for some steps. Blue300, Blue400 and Blue950 are reachable only through
     * their properties.
     */
    fun blue100() = Blue100
    fun blue200() = Blue200
    fun blue50() = Blue50
    fun blue500() = Blue500
    fun blue600() = Blue600
    fun blue700() = Blue700
    fun blue800() = Blue800
    fun blue900() = Blue900
}
