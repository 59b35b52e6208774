/*
 * Holds a fixed orange scale as opaque Compose Color constants stepped 50 to 950, plus an
 * OrangeBase and a Black entry. Function accessors return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object OrangeColors {
    /**
     * OrangeBase carries the same ARGB value as Orange600, so the two compare equal.
     */
    val OrangeBase = Color(0xFFFF6F0C)
    val Orange50 = Color(0xFFFEF5EC)
    val Orange100 = Color(0xFFFEEBDD)
    val Orange200 = Color(0xFFFFD7BB)
    val Orange300 = Color(0xFFFFC296)
    val Orange400 = Color(0xFFFFAA71)
    val Orange500 = Color(0xFFFF8F47)
    val Orange600 = Color(0xFFFF6F0C)
    val Orange700 = Color(0xFFC35C1E)
    val Orange800 = Color(0xFF854521)
    val Orange900 = Color(0xFF432717)
    val Orange950 = Color(0xFF1F130C)
    val Black = Color(0xFF000000)

    /**
     * OrangeBase, Orange300, Orange400, Orange900, Orange950 and Black have no accessor.
     */
    fun orange100() = Orange100
    fun orange200() = Orange200
    fun orange50() = Orange50
    fun orange500() = Orange500
    fun orange600() = Orange600
    fun orange700() = Orange700
    fun orange800() = Orange800
}
