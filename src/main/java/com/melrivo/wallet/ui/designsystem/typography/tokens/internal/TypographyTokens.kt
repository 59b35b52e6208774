/*
 * Holds the design system's fixed text styles as read-only TextStyle values on one object. Each
 * style sets only weight, font size, line height and a content-driven text direction, leaving font
 * family and color unset so that code combining them can supply those. Sizes run from 72 sp down
 * to 10 sp. Within the body and caption groups, variants share size and line height and differ
 * only in weight.
 */
package com.melrivo.wallet.ui.designsystem.typography.tokens.internal

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Because this is an object, its styles are built once, on first access, and every caller shares
 * them.
 */
internal object TypographyTokens {

    /**
     * Every style uses TextDirection.Content, so paragraph direction comes from the text's own
     * characters rather than only from the layout direction.
     */
    val displayLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 72.sp,
        lineHeight = 84.sp,
        textDirection = TextDirection.Content,
    )

    val displayMedium = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 64.sp,
        lineHeight = 72.sp,
        textDirection = TextDirection.Content,
    )

    val displaySmall = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 48.sp,
        lineHeight = 64.sp,
        textDirection = TextDirection.Content,
    )

    val headlineLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 40.sp,
        lineHeight = 48.sp,
        textDirection = TextDirection.Content,
    )

    /**
     * This style shares its 36 sp line height with headlineSmall, so the two differ only in font
     * size, 32 sp against 28 sp.
     */
    val headlineMedium = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 32.sp,
        lineHeight = 36.sp,
        textDirection = TextDirection.Content,
    )

    val headlineSmall = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 28.sp,
        lineHeight = 36.sp,
        textDirection = TextDirection.Content,
    )

    val titleLarge = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 26.sp,
        lineHeight = 32.sp,
        textDirection = TextDirection.Content,
    )

    val titleMedium = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 24.sp,
        lineHeight = 32.sp,
        textDirection = TextDirection.Content,
    )

    /**
     * From here down the weights drop below Black; titleMedium is the smallest Black style.
     */
    val titleSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        textDirection = TextDirection.Content,
    )

    val subtitle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        textDirection = TextDirection.Content,
    )

    /**
     * The three 16 sp styles keep a 24 sp line height, a 1.5 ratio, and change only weight.
     */
    val bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textDirection = TextDirection.Content,
    )

    val bodyLargeSemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textDirection = TextDirection.Content,
    )

    val bodyLargeBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textDirection = TextDirection.Content,
    )

    val bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Content,
    )

    val bodyMediumSemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Content,
    )

    val bodyMediumBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Content,
    )

    val bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        textDirection = TextDirection.Content,
    )

    val bodySmallSemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        textDirection = TextDirection.Content,
    )

    /**
     * This style keeps the 16 sp line height of bodySmall while the size drops to 10 sp, giving a
     * 1.6 ratio.
     */
    val caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        textDirection = TextDirection.Content,
    )

    val captionSemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        textDirection = TextDirection.Content,
    )
}
