/*
 * Defines the chat's text styles and a Material3 Typography. The message, title and subtitle
 * styles use the bundled Gellix family and carry their own color. titleLarge, bodyMedium and
 * labelSmall do not use Gellix, and the Typography maps all fifteen of its slots onto just those
 * three.
 */
package com.melrivo.android.chat.ui.base.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.melrivo.android.chat.R

/**
 * The regular entries take Font's default FontWeight.Normal and the bold entries FontWeight.Bold;
 * each pair differs only by style.
 */
private val appFontFamily = FontFamily(
    Font(R.font.melrivo_chat_gellix_regular, style = FontStyle.Normal),
    Font(R.font.melrivo_chat_gellix_regularitalic, style = FontStyle.Italic),
    Font(R.font.melrivo_chat_gellix_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
    Font(R.font.melrivo_chat_gellix_bolditalic, weight = FontWeight.Bold, style = FontStyle.Italic),
)

/**
 * Message text is 14sp on a 20sp line at W400, which matches the regular Gellix files;
 * textMsgBlack below differs only in color.
 */
val textMsgWhite = TextStyle(
    fontWeight = FontWeight.W400,
    fontSize = 14.sp,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
    fontFamily = appFontFamily,
    color = textWhite
)

val textMsgBlack = TextStyle(
    fontWeight = FontWeight.W400,
    fontSize = 14.sp,
    letterSpacing = 0.sp,
    lineHeight = 20.sp,
    fontFamily = appFontFamily,
    color = textBlack
)

/**
 * Built with copy, so it follows any change to textMsgBlack's size, spacing or family and replaces
 * only the color.
 */
val textMsgPlaceHolder = textMsgBlack.copy(color = focusedPlaceHolderTextFieldColor)

/**
 * The family supplies only weights 400 and 700, so Compose's font matching draws W600 from one of
 * those files rather than from a separate semibold face.
 */
val textTitleBlack = textMsgBlack.copy(fontWeight= FontWeight.W600)

val textMediumGrayBold = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontFamily = appFontFamily,
    color = gray800
)

/**
 * Uses the same 18sp/24sp metrics as textMediumGrayBold; only the weight and color differ.
 */
val textMediumGray = TextStyle(
    fontWeight = FontWeight.W400,
    fontSize = 18.sp,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
    fontFamily = appFontFamily,
    color = Gray4c
)

val subTitleGray = TextStyle(
    fontWeight = FontWeight.W400,
    fontSize = 12.sp,
    letterSpacing = 0.sp,
    lineHeight = 16.sp,
    fontFamily = appFontFamily,
    color = Gray66
)

/**
 * No fontFamily is set here or in bodyMedium and bodyMedium20, so these resolve to the inherited
 * or default family, not Gellix.
 */
val titleLarge = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    letterSpacing = 0.sp,
    lineHeight = 28.sp,
    color = Color.Black
)

val bodyMedium = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    letterSpacing = 0.sp,
    lineHeight = 28.sp,
    color = Color.Black
)

/**
 * Leaves lineHeight and letterSpacing unspecified, so when merged they come from the surrounding
 * style rather than bodyMedium's 28sp and 0sp.
 */
val bodyMedium20 = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    color = Color.Black
)

val labelSmall = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Medium,
    fontSize = 11.sp,
    lineHeight = 16.sp,
    letterSpacing = 0.5.sp,
    color = Color.Black
)

/**
 * Each size tier maps to one style: every Large slot gets titleLarge, every Medium slot gets
 * bodyMedium and every Small slot gets labelSmall. As a result, MaterialTheme text such as
 * bodyLarge renders bold at 20sp.
 */
val Typography = Typography(
    displayLarge = titleLarge,
    displayMedium = bodyMedium,
    displaySmall = labelSmall,
    headlineLarge = titleLarge,
    headlineMedium = bodyMedium,
    headlineSmall = labelSmall,
    titleLarge = titleLarge,
    titleMedium = bodyMedium,
    titleSmall = labelSmall,
    bodyLarge = titleLarge,
    bodyMedium = bodyMedium,
    bodySmall = labelSmall,
    labelLarge = titleLarge,
    labelMedium = bodyMedium,
    labelSmall = labelSmall,
)
