package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors

/**
 * Base token definition for icon-only level buttons.
 *
 * Provides per-state color definitions via [ButtonStateColors] and two
 * size dimensions: [containerSize] for the button footprint and
 * [iconSize] for the icon itself.
 */
interface IconOnlyTokens {
    val containerSize: Dp
    val iconSize: Dp
    /**
     * Every variant shown here points at a shared ButtonColorTokens instance rather than building
     * its own state colors.
     */
    val buttonToken: ButtonStateColors
}
