/*
 * Seven shades behind the positive group in ColorTokens, which reads shade1, 3, 4 and 7;
 * @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteFive {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xffe7ffe4)
    val shade3 = Color(0xffc8ffc0)
    val shade4 = Color(0xff008a00)
    val shade5 = Color(0xff006e00)
    val shade6 = Color(0xff002d00)
    val shade7 = Color(0xff001500)
}
