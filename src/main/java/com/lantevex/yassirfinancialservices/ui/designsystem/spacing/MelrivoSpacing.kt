package com.lantevex.yassirfinancialservices.ui.designsystem.spacing

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Spacing primitives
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

/** The spacing scale that ProvideTheme installs. */
val LocalSpacing = androidx.compose.runtime.staticCompositionLocalOf { MelrivoSpacing() }
