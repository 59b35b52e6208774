package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle

/**
 * Every style is a required constructor argument with no default, so adding one means updating the
 * LocalMelrivoTypography fallback and getStyle too. As a data class, equals and copy cover all
 * styles.
 */
data class MelrivoTypography(

    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,
    val display4: TextStyle,


    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val heading4: TextStyle,
    val heading5: TextStyle,
    val heading6: TextStyle,


    val bodyLargeRegular: TextStyle,
    val bodyLargeRegularUnderlined: TextStyle,
    val bodyLargeRegularStrikethrough: TextStyle,
    val bodyLargeSemiBold: TextStyle,
    val bodyLargeSemiBoldUnderlined: TextStyle,
    val bodyLargeBold: TextStyle,


    val bodySmallRegular: TextStyle,
    val bodySmallRegularUnderlined: TextStyle,
    val bodySmallRegularStrikethrough: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val bodySmallSemiBoldUnderlined: TextStyle,
    val bodySmallBold: TextStyle,


    val captionLargeRegular: TextStyle,
    val captionLargeRegularUnderlined: TextStyle,
    val captionLargeRegularStrikethrough: TextStyle,
    val captionLargeSemiBold: TextStyle,
    val captionLargeSemiBoldUnderlined: TextStyle,

    )
