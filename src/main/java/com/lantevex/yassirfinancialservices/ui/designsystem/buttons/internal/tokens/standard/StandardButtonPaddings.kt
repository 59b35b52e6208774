package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp

/**
 * # StandardButtonPaddings
 *
 * Internal data model for button padding configuration.
 *
 * Defines all spacing dimensions for a button size variant:
 * - Vertical padding (top/bottom)
 * - Horizontal padding (left/right)
 * - Content spacing
 */
data class StandardButtonPaddings(
    val vertical: Dp,       // Space between top/bottom edge and content
    val horizontal: Dp,     // Space between left/right edge and content
    val content: Dp         // Content spacing
)
