/*
 * Defines the three padding sets that all four standard style objects reuse.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.unit.dp

internal object StandardPaddingTokens {

    /**
     * Arguments are positional, in vertical, horizontal, content order.
     */
    val compactPaddings = StandardButtonPaddings(6.dp, 8.dp, 8.dp)
    val mediumPaddings = StandardButtonPaddings(10.dp, 12.dp, 8.dp)
    val largePaddings = StandardButtonPaddings(12.dp, 16.dp, 12.dp)

}
