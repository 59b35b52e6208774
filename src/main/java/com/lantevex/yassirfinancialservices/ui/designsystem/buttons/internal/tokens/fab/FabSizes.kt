package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.fab

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size tokens for FAB (floating action button) components.
 *
 * All FAB variants share these container and icon sizes.
 */
internal object FabSizes {
    val containerSize: Dp = 56.dp
    /**
     * The 32dp icon leaves (56 - 32) / 2 = 12dp of space on each side inside the 56dp container.
     */
    val iconSize: Dp = 32.dp
}
