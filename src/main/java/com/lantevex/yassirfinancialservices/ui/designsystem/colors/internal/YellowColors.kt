/*
 * Holds a fixed yellow scale as opaque Compose Color constants stepped 50 to 950. Function
 * accessors return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object YellowColors {
    val Yellow50 = Color(0xFFFEFAEE)
    val Yellow100 = Color(0xFFFEF7DC)
    val Yellow200 = Color(0xFFFEF0B9)
    val Yellow300 = Color(0xFFFFE798)
    val Yellow400 = Color(0xFFFFDE73)
    val Yellow500 = Color(0xFFFED54B)
    val Yellow600 = Color(0xFFFECC00)
    val Yellow700 = Color(0xFFC5A22A)
    val Yellow800 = Color(0xFF89742F)
    val Yellow900 = Color(0xFF494023)
    val Yellow950 = Color(0xFF242014)

    /**
     * Yellow300, Yellow400 and Yellow950 have no accessor and are read only through their
     * properties.
     */
    fun yellow100() = Yellow100
    fun yellow200() = Yellow200
    fun yellow50() = Yellow50
    fun yellow500() = Yellow500
    fun yellow600() = Yellow600
    fun yellow700() = Yellow700
    fun yellow800() = Yellow800
    fun yellow900() = Yellow900
}
