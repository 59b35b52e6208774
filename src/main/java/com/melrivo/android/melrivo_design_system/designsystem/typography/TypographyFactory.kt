package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

fun createTypography(fontFamily: FontFamily) =
    MelrivoTypography(
        heading1_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 72.sp,
            lineHeight = 84.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading2_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 64.sp,
            lineHeight = 72.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading3_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 48.sp,
            lineHeight = 64.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading4_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 40.sp,
            lineHeight = 48.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading5_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 32.sp,
            lineHeight = 36.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading6_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 28.sp,
            lineHeight = 36.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading7_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 26.sp,
            lineHeight = 32.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading8_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 24.sp,
            lineHeight = 32.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading9_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading10_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading11_normal = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading12_normal_underline = TextStyle(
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
        heading13_normal_line_through = TextStyle(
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
        heading14_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading15_bold_underline = TextStyle(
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
        heading16_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading17_normal = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading18_normal_underline = TextStyle(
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
        heading19_normal_line_through = TextStyle(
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
        heading20_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading21_bold_underline = TextStyle(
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
        heading22_extra_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading23_normal = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading24_normal_underline = TextStyle(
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
        heading25_normal_line_through = TextStyle(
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
        heading26_bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = TypographyDefaults.lineHeightStyle,
            platformStyle = TypographyDefaults.platformTextStyle,
            textDirection = TextDirection.Content
        ),
        heading27_bold_underline = TextStyle(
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
