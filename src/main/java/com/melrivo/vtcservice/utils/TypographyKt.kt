/*
 * Defines Gellix font families and text styles built on them. Each family holds one font, and each
 * style pairs a size with a line height, for example caption at 10.sp on 12.sp.
 */
package com.melrivo.vtcservice.utils

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.melrivo.vtcservice.FontIds

val regularFontFamily = FontFamily(
    Font(FontIds.gellix_regular)
)

val semiBoldFontFamily = FontFamily(
    Font(FontIds.gellix_semi_bold)
)

val boldFontFamily = FontFamily(
    Font(FontIds.gellix_bold)
)

val blackFontFamily = FontFamily(
    Font(FontIds.gellix_black)
)

/**
 * Caption and body share the regular family at Medium weight and differ only in size and line
 * height.
 */
val captionStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = regularFontFamily,
    lineHeight = 12.sp
)

val headlineStyle = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = boldFontFamily,
    lineHeight = 28.sp
)

val bodyStyle = TextStyle(
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = regularFontFamily,
    lineHeight = 20.sp
)

/**
 * Both display styles use 34.sp on the black family. The centered variant adds center alignment,
 * Bold weight and a 40.sp line height instead of 36.sp.
 */
val displayStyle = TextStyle(
    fontSize = 34.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = blackFontFamily,
    lineHeight = 36.sp
)

val displayCenteredStyle = TextStyle(
    fontSize = 34.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = blackFontFamily,
    lineHeight = 40.sp,
    textAlign = TextAlign.Center
)
