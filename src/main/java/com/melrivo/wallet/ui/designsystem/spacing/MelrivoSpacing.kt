/*
 * Holds the spacing scale as Dp steps from 4 to 80, which composables read through LocalSpacing.
 * Because it is a data class, a screen can copy() it with a few steps changed and provide that.
 */
package com.melrivo.wallet.ui.designsystem.spacing

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class MelrivoSpacing(
    val xxs: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 12.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 32.dp,
    val xxl: Dp = 40.dp,
    val xxxl: Dp = 48.dp,
    val xxxxl: Dp = 64.dp,
    val xxxxxl: Dp = 80.dp
)

/** The spacing that DesignTheme provides to its content. */
val LocalSpacing = staticCompositionLocalOf { MelrivoSpacing() }
