/*
 * Turns one font family into the full MelrivoTypography set of text styles. buildTextStyles first
 * builds each base style from literal sizes, weights and line heights. It then derives underlined
 * and strikethrough variants from those bases with copy, and passes everything to the
 * MelrivoTypography constructor by name. Every base style shares TypographyDefaults' platform and
 * line-height settings and takes its text direction from its content. Nothing is cached: each call
 * creates new TextStyle objects.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * fontFamily is the only input; all sizes, weights and spacings are fixed here, so changing the
 * scale means editing these literals.
 */
fun buildTextStyles(fontFamily: FontFamily): MelrivoTypography {
    // ----------- Display -----------
    val display1 = TextStyle(
        fontSize = 72.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-2.16).sp,
        textDirection = TextDirection.Content,
        lineHeight = 84.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Display and heading letter spacing is always -3% of the font size: here 64 × -0.03 = -1.92
    // sp, as display1's 72 gives -2.16 sp; keep that ratio when changing a size.
    val display2 = TextStyle(
        fontSize = 64.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-1.92).sp,
        textDirection = TextDirection.Content,
        lineHeight = 72.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Line height runs 16 sp above the 48 sp size, a looser ratio (1.33) than display1's 84/72
    // (1.17).
    val display3 = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-1.44).sp,
        textDirection = TextDirection.Content,
        lineHeight = 64.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Smallest display step: 40 sp with 48 sp lines and -1.2 sp spacing (40 × -0.03).
    val display4 = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-1.2).sp,
        textDirection = TextDirection.Content,
        lineHeight = 48.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // ----------- Headings -----------
    val heading1 = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.96).sp,
        textDirection = TextDirection.Content,
        lineHeight = 36.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Shares heading1's 36 sp line height although its size drops to 28 sp, so the two headings
    // get the same line height.
    val heading2 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.84).sp,
        textDirection = TextDirection.Content,
        lineHeight = 36.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Headings use SemiBold instead of the Bold of the display styles; spacing here is 26 × -0.03
    // = -0.78 sp.
    val heading3 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.78).sp,
        textDirection = TextDirection.Content,
        lineHeight = 32.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Like heading1 and heading2, heading3 and heading4 pair up on one line height, 32 sp, across
    // sizes 26 and 24.
    val heading4 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.72).sp,
        textDirection = TextDirection.Content,
        lineHeight = 32.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // 20 sp text on 28 sp lines; spacing -0.6 sp follows the same -3% rule.
    val heading5 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.6).sp,
        textDirection = TextDirection.Content,
        lineHeight = 28.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Last heading and last style with explicit letter spacing; the body styles below leave it
    // unset, so they keep the TextStyle default.
    val heading6 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        letterSpacing = (-0.54).sp,
        textDirection = TextDirection.Content,
        lineHeight = 24.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // ----------- Body Large -----------
    val bodyLargeRegular = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 24.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Copies bodyLargeRegular and changes only the decoration, so edits to the base size, weight
    // or line height carry over to this variant.
    val bodyLargeRegularUnderlined = bodyLargeRegular.copy(
        textDecoration = TextDecoration.Underline,
    )

    // Strikethrough variants exist only for the Regular weight of each body size; the SemiBold and
    // Bold bases have none.
    val bodyLargeRegularStrikethrough = bodyLargeRegular.copy(
        textDecoration = TextDecoration.LineThrough,
    )

    // Same 17 sp size and 24 sp line height as bodyLargeRegular; only the weight differs, SemiBold
    // (600) against the Medium (500) that the Regular styles use.
    val bodyLargeSemiBold = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 24.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Underlined variants exist for Regular and SemiBold but not for Bold.
    val bodyLargeSemiBoldUnderlined = bodyLargeSemiBold.copy(
        textDecoration = TextDecoration.Underline,
    )

    // Bold is built for the large and medium body sizes but not for the small one.
    val bodyLargeBold = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 24.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // ----------- Body Medium -----------
    val bodyMediumRegular = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 20.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Body Medium follows the Body Large pattern at 14 sp with 20 sp lines, about 1.43 times the
    // size.
    val bodyMediumRegularUnderlined = bodyMediumRegular.copy(
        textDecoration = TextDecoration.Underline,
    )

    val bodyMediumRegularStrikethrough = bodyMediumRegular.copy(
        textDecoration = TextDecoration.LineThrough,
    )

    // Matches bodyMediumRegular except for its SemiBold weight.
    val bodyMediumSemiBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 20.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    val bodyMediumSemiBoldUnderlined = bodyMediumSemiBold.copy(
        textDecoration = TextDecoration.Underline,
    )

    // Becomes the bodySmallBold entry of MelrivoTypography in the return below.
    val bodyMediumBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 20.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // ----------- Body Small -----------
    val bodySmallRegular = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 16.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Body Small runs at 12 sp with 16 sp lines; its copies below follow the same
    // copy-only-decoration pattern.
    val bodySmallRegularUnderlined = bodySmallRegular.copy(
        textDecoration = TextDecoration.Underline,
    )

    val bodySmallRegularStrikethrough = bodySmallRegular.copy(
        textDecoration = TextDecoration.LineThrough,
    )

    val bodySmallSemiBold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textDirection = TextDirection.Content,
        lineHeight = 16.sp,
        platformStyle = TypographyDefaults.platformTextStyle,
        lineHeightStyle = TypographyDefaults.lineHeightStyle,
    )

    // Last style built; the Body Small set has no Bold, so the captionLarge entries it fills have
    // no Bold member here.
    val bodySmallSemiBoldUnderlined = bodySmallSemiBold.copy(
        textDecoration = TextDecoration.Underline,
    )

    // Arguments are passed by name, and the names do not match the local groups: Body Medium
    // styles fill the bodySmall parameters and Body Small styles fill the captionLarge parameters,
    // so a local style's name does not tell which typography entry it becomes.
    return MelrivoTypography(
        // ----------- Display -----------
        display1 = display1,
        display2 = display2,
        display3 = display3,
        display4 = display4,

        // ----------- Headings -----------
        heading1 = heading1,
        heading2 = heading2,
        heading3 = heading3,
        heading4 = heading4,
        heading5 = heading5,
        heading6 = heading6,

        // ----------- Body Large -----------
        bodyLargeRegular = bodyLargeRegular,
        bodyLargeRegularUnderlined = bodyLargeRegularUnderlined,
        bodyLargeRegularStrikethrough = bodyLargeRegularStrikethrough,
        bodyLargeSemiBold = bodyLargeSemiBold,
        bodyLargeSemiBoldUnderlined = bodyLargeSemiBoldUnderlined,
        bodyLargeBold = bodyLargeBold,

        // ----------- Body Medium -----------
        bodySmallRegular = bodyMediumRegular,
        bodySmallRegularUnderlined = bodyMediumRegularUnderlined,
        bodySmallRegularStrikethrough = bodyMediumRegularStrikethrough,
        bodySmallSemiBold = bodyMediumSemiBold,
        bodySmallSemiBoldUnderlined = bodyMediumSemiBoldUnderlined,
        bodySmallBold = bodyMediumBold,

        // ----------- Body Small -----------
        captionLargeRegular = bodySmallRegular,
        captionLargeRegularUnderlined = bodySmallRegularUnderlined,
        captionLargeRegularStrikethrough = bodySmallRegularStrikethrough,
        captionLargeSemiBold = bodySmallSemiBold,
        captionLargeSemiBoldUnderlined = bodySmallSemiBoldUnderlined,
    )
}
