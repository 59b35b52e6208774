/*
 * Eleven shades behind the primary group in ColorTokens, which reads shade1, 3, 7, 8 and 11,
 * including primaryAccent; @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteThree {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfffff7f6)
    val shade3 = Color(0xffffecea)
    val shade4 = Color(0xffffd9d7)
    val shade5 = Color(0xffffb2b1)
    val shade6 = Color(0xffff5265)
    val shade7 = Color(0xffed0037)
    val shade8 = Color(0xffbf0023)
    val shade9 = Color(0xff930015)
    val shade10 = Color(0xff540006)
    val shade11 = Color(0xff2d0002)
}
