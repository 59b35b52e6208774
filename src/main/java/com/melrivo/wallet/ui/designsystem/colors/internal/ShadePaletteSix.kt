/*
 * Eleven shades behind the warning group in ColorTokens, which reads shade1, 3, 7 and 11 for its
 * four roles; @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteSix {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfffff6ed)
    val shade3 = Color(0xffffedd9)
    val shade4 = Color(0xffffdbb1)
    val shade5 = Color(0xffffb76b)
    val shade6 = Color(0xffe37200)
    val shade7 = Color(0xffbd5b00)
    val shade8 = Color(0xff994600)
    val shade9 = Color(0xff763400)
    val shade10 = Color(0xff431a00)
    val shade11 = Color(0xff220a00)
}
