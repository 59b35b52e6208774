/*
 * Builds the full set of MelrivoTypography text styles from a single FontFamily, so the same scale
 * can be produced for any family passed in. Every style fixes the family, normal font style,
 * TypographyDefaults' line height and platform styles, and content-derived text direction, and the
 * styles differ only in size, line height, weight and decoration. Sizes step down from display (72
 * to 40sp, ExtraBold) through headings (32 to 18sp, Bold) to body large (17/24sp), body small
 * (14/20sp) and caption large (12/16sp). Within a body or caption size, the SemiBold variants
 * request FontWeight.Bold and the Bold variants request FontWeight.ExtraBold.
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
 * Returns a new MelrivoTypography on each call, built only from the given family, fixed values and
 * TypographyDefaults. TextDirection.Content takes the direction from the text itself, so Arabic
 * content lays out right to left without any locale setting. Every line height is larger than its
 * font size: for heading2, a 36sp line over 28sp text leaves 8sp, which is placed as
 * TypographyDefaults.lineHeightStyle decides. The Underlined and Strikethrough variants repeat
 * their base style's values and add only TextDecoration.Underline or LineThrough, so a change to a
 * base size or weight must be repeated in each variant.
 */
fun createTypography(fontFamily: FontFamily) =
    MelrivoTypography(
        display1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 72.sp,
            lineHeight = 84.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        display2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 64.sp,
            lineHeight = 72.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        display3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 48.sp,
            lineHeight = 64.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        display4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 40.sp,
            lineHeight = 48.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 36.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 26.sp,
            lineHeight = 32.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading6 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodyLargeRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodyLargeRegularUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        ),
        bodyLargeRegularStrikethrough = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.LineThrough
        ),
        bodyLargeSemiBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodyLargeSemiBoldUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        ),
        bodyLargeBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodySmallRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodySmallRegularUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        ),
        bodySmallRegularStrikethrough = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.LineThrough
        ),
        bodySmallSemiBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        bodySmallSemiBoldUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        ),
        bodySmallBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        captionLargeRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        captionLargeRegularUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        ),
        captionLargeRegularStrikethrough = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.LineThrough
        ),
        captionLargeSemiBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        captionLargeSemiBoldUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content,
            textDecoration = TextDecoration.Underline
        )
    )
