package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.unit.Dp

/**
 * Holds the paddings for a standard button component.
 * This data class groups related padding values for convenience.
 *
 * @property vertical The vertical padding value.
 * @property horizontal The horizontal padding value.
 * @property content The padding value around the button's content.
 */
data class StandardButtonPaddings(
    /**
     * The vertical padding value.
     */
    val vertical: Dp,
    /**
     * The horizontal padding value.
     */
    val horizontal: Dp,
    /**
     * The padding around the button's content.
     */
    val content: Dp
)
