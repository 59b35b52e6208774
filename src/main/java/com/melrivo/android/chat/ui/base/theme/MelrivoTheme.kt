package com.melrivo.android.chat.ui.base.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale of the chat screens.
 */
object MelrivoTheme {
    val sizing = Sizing()

    class Sizing(val xxs: Dp = 4.dp, val xs: Dp = 8.dp)
}
