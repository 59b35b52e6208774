/*
 * Describes the colors and text style of a rounded text button in two variants: bordered, which
 * adds a border width and color, and filled, which has no border. The companion factories are
 * composable so that their default arguments can read ExpressTheme. They return the interface
 * type, so a caller must check for BorderedTextButtonType to reach the border fields.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

interface RoundedTextButtonType {

    val backgroundColor: Color
    val disabledColor: Color
    val textStyle: TextStyle
    val textColor: Color

    /**
     * This is a plain class, not a data class, so two instances with equal values are still not
     * equal.
     */
    class BorderedTextButtonType(
        override val backgroundColor: Color,
        override val disabledColor: Color,
        override val textStyle: TextStyle,
        override val textColor: Color,
        val borderWidth: Dp,
        val borderColor: Color
    ) : RoundedTextButtonType

    class FilledTextButtonType(
        override val backgroundColor: Color,
        override val disabledColor: Color,
        override val textStyle: TextStyle,
        override val textColor: Color,
    ) : RoundedTextButtonType

    companion object {

        /**
         * By default this gives a surface-colored button with a 2dp border in the theme border
         * color and title-style primary text. Each argument can be overridden on its own.
         */
        @Composable
        fun borderedTextButton(
            backgroundColor: Color = ExpressTheme.colors.surface,
            disabledColor: Color = ExpressTheme.colors.disabled,
            textStyle: TextStyle = ExpressTheme.typography.title,
            textColor: Color = ExpressTheme.colors.primaryText,
            borderWidth: Dp = 2.dp,
            borderColor: Color = ExpressTheme.colors.border
        ): RoundedTextButtonType = BorderedTextButtonType(
            backgroundColor = backgroundColor,
            disabledColor = disabledColor,
            textStyle = textStyle,
            textColor = textColor,
            borderWidth = borderWidth,
            borderColor = borderColor
        )

        /**
         * By default this gives a primary fill with onPrimary label text and no border arguments.
         * disabledColor defaults to the same theme color as in borderedTextButton.
         */
        @Composable
        fun colorFilledTextButton(
            backgroundColor: Color = ExpressTheme.colors.primary,
            disabledColor: Color = ExpressTheme.colors.disabled,
            textStyle: TextStyle = ExpressTheme.typography.label,
            textColor: Color = ExpressTheme.colors.onPrimary
        ): RoundedTextButtonType = FilledTextButtonType(
            backgroundColor = backgroundColor,
            disabledColor = disabledColor,
            textStyle = textStyle,
            textColor = textColor
        )

    }

}
