/*
 * Eleven shades behind the secondary group in ColorTokens, which reads shade1, 3, 7 and 11 for its
 * four roles; @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteTwo {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfff7f8fa)
    val shade3 = Color(0xfff0f1f5)
    val shade4 = Color(0xffdee2ea)
    val shade5 = Color(0xffbfc6d6)
    val shade6 = Color(0xff8391ae)
    val shade7 = Color(0xff66779a)
    val shade8 = Color(0xff4b5e85)
    val shade9 = Color(0xff324672)
    val shade10 = Color(0xff0f2353)
    val shade11 = Color(0xff010a3d)
}
