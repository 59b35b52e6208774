package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * # StandardButtonStyle
 *
 * Internal data model for complete button styling configuration.
 *
 * Aggregates all visual properties for a single button size variant:
 * - Typography (text styling)
 * - Color tokens (state-driven colors)
 * - Icon size
 * - Padding configuration
 * - Optional text decoration (e.g., underline for link buttons)
 */
data class StandardButtonStyle(
    val typographyKey: TypographyKey,   // Typography token for button text
    val stateColors: ButtonStateColors, // Colors for the button states
    val iconSize: Dp,                   // Icon size
    val paddings: StandardButtonPaddings,
    val textDecoration: TextDecoration? = null // Optional decoration (e.g., Underline for link buttons)
)
