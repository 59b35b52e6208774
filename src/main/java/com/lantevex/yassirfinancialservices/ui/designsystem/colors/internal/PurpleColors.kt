/*
 * Holds a fixed purple scale as opaque Compose Color constants stepped 50 to 950. Function
 * accessors return some of the same values.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object PurpleColors {
    val Purple50 = Color(0xFFF1F1FE)
    val Purple100 = Color(0xFFE4E2FD)
    val Purple200 = Color(0xFFCAC4FB)
    val Purple300 = Color(0xFFB0A4F5)
    val Purple400 = Color(0xFF9582EF)
    val Purple500 = Color(0xFF7B59E6)
    val Purple600 = Color(0xFF6316DB)
    val Purple700 = Color(0xFF4C0FAD)
    val Purple800 = Color(0xFF35087C)
    /**
     * Same ARGB value as NeutralColors.Neutral950, so the two compare equal.
     */
    val Purple900 = Color(0xFF1A0244)
    val Purple950 = Color(0xFF08031A)

    /**
     * Purple200, Purple300, Purple500 and Purple800 have no accessor.
     */
    fun purple100() = Purple100
    fun purple400() = Purple400
    fun purple50() = Purple50
    fun purple600() = Purple600
    fun purple700() = Purple700
    fun purple900() = Purple900
    fun purple950() = Purple950
}
