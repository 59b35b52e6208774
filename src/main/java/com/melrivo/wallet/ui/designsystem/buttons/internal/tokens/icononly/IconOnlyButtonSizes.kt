/*
 * Outer sizes of icon-only buttons, running from 32 dp for Small to 56 dp for Floating.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object IconOnlyButtonSizes {
    val smallSize: Dp = 32.dp
    val mediumSize: Dp = 40.dp
    val largeSize: Dp = 48.dp
    val extraLargeSize: Dp = 56.dp
}
