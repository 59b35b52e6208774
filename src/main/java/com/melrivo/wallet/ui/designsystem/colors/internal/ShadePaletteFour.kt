/*
 * Eleven shades behind the background group in ColorTokens, which reads shade1, 3, 5, 7, 10 and 11
 * there; @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteFour {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfff7f7f7)
    val shade3 = Color(0xfff1f1f1)
    val shade4 = Color(0xffe2e2e2)
    val shade5 = Color(0xffc6c6c6)
    val shade6 = Color(0xff919191)
    val shade7 = Color(0xff767676)
    val shade8 = Color(0xff5e5e5e)
    val shade9 = Color(0xff474747)
    val shade10 = Color(0xff262626)
    val shade11 = Color(0xff000000)
}
