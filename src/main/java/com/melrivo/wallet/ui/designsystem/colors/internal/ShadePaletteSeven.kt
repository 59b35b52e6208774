/*
 * Eight shades behind the negative group in ColorTokens, which reads shade1, 3, 5 and 8;
 * @Immutable lets Compose treat every value as fixed.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal object ShadePaletteSeven {
    val shade1 = Color(0xffffffff) // White
    val shade2 = Color(0xfffff5f3)
    val shade3 = Color(0xffffedea)
    val shade4 = Color(0xffffd9d2)
    val shade5 = Color(0xffe32c24)
    val shade6 = Color(0xffbd0f0e)
    val shade7 = Color(0xff530303)
    val shade8 = Color(0xff2c0101)
}
