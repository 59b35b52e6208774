package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Defines the style for a standard button component.
 * This class bundles together the visual properties that define how a button appears.
 *
 * @property typographyKey The key for the typography style to be used.
 * @property stateColors The colors for the different states of the button.
 * @property iconSize The size of the icon within the button, if any.
 * @property paddings The paddings to be applied within the button.
 * @property textDecoration The text decoration to apply to the button's text (e.g., underline). Null by default.
 */
data class StandardButtonStyle(
    /**
     * The key for the typography style used in the button's text.
     */
    val typographyKey: TypographyKey,
    /**
     * The colors for the button's different states.
     */
    val stateColors: ButtonStateColors,
    /**
     * The size of the icon within the button.
     */
    val iconSize: Dp,
    /**
     * The paddings to apply around the button's content.
     */
    val paddings: StandardButtonPaddings,
    /**
     * The text decoration to apply to the button's text (e.g., [TextDecoration.Underline]).
     * Defaults to null.
     */
    val textDecoration: TextDecoration? = null
)
