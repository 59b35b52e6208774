/*
 * Holds a fixed neutral scale stepped 50 to 950 as opaque Compose Color constants, plus White,
 * Black and DarkGray outside the numbered steps. Function accessors return the same values.
 * @Immutable lets Compose treat the object's vals as unchanging.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object NeutralColors {
    val White = Color(0xFFFFFFFF)
    val Neutral50 = Color(0xFFF7F3F8)
    val Neutral100 = Color(0xFFEDEAF1)
    val Neutral200 = Color(0xFFD9D5E2)
    val Neutral300 = Color(0xFFC4C0D3)
    val Neutral400 = Color(0xFFAFAAC2)
    val Neutral500 = Color(0xFF9994B1)
    val Neutral600 = Color(0xFF837C9F)
    val Neutral700 = Color(0xFF6B648C)
    val Neutral800 = Color(0xFF524977)
    val Neutral900 = Color(0xFF362C5E)
    /**
     * Same ARGB value as PurpleColors.Purple900, so the two compare equal.
     */
    val Neutral950 = Color(0xFF1A0244)
    val Black = Color(0xFF000000)
    val DarkGray = Color(0xFF1B1B1B)

    /**
     * Every property except Neutral500 has an accessor here.
     */
    fun white() = White
    fun neutral100() = Neutral100
    fun black() = Black
    fun neutral200() = Neutral200
    fun neutral300() = Neutral300
    fun neutral400() = Neutral400
    fun neutral50() = Neutral50
    fun neutral600() = Neutral600
    fun neutral700() = Neutral700
    fun neutral800() = Neutral800
    fun neutral900() = Neutral900
    fun neutral950() = Neutral950
    fun darkGray() = DarkGray
}
