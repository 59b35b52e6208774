/*
 * Eight shades behind the info group in ColorTokens, which reads shade1, 3, 4 and 8; @Immutable
 * lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteOne {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfff4f8ff)
    val shade3 = Color(0xffe8f2ff)
    val shade4 = Color(0xff286bff)
    val shade5 = Color(0xff0142ff)
    val shade6 = Color(0xff0022db)
    val shade7 = Color(0xff00008d)
    val shade8 = Color(0xff00004e)
}
