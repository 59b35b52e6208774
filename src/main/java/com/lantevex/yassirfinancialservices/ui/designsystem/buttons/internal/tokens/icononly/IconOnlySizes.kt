package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size tokens for icon-only button containers.
 *
 * Container sizes go from extra-small to large in steps of 8dp.
 */
internal object IconOnlySizes {
    /**
     * Each step adds 8dp: 32 + 8 = 40, 40 + 8 = 48, 48 + 8 = 56.
     */
    val extraSmallSize: Dp = 32.dp
    val smallSize: Dp = 40.dp
    val mediumSize: Dp = 48.dp
    val largeSize: Dp = 56.dp
}
