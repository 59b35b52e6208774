/*
 * Builds the TheSansArab version of the TypographyStyles set from a FontFamily the caller
 * supplies. It fills the same eighteen slots with the same font sizes and line heights as
 * GellixTextStyles, so only weights differ between the two sets. Compared with that factory,
 * display drops from Black to ExtraBold and headings from ExtraBold to Bold. heading6 falls to
 * SemiBold, and the Regular variants rise from Normal to Medium. Every style sets
 * TextDirection.Content, and TextStyleResolver reads these properties back by key.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Holds no state, so create can be called any number of times.
 */
object TheSansArabTextStyles {

    @JvmStatic
    fun create(fontFamily: FontFamily): TypographyStyles {
        // Each call builds a new TypographyStyles. The TextStyle values set no fontFamily
        // themselves; the family is passed once as the fontFamily argument. heading6 is the only
        // heading at SemiBold, so at 18sp it matches bodyLargeSemiBold and bodySmallSemiBold in
        // weight and differs from them only in size and line height. The Bold body variants use
        // Bold here, where the Gellix set uses ExtraBold. Sizes and line heights match the Gellix
        // factory value for value, for example bodySmallRegular at 14sp on 20sp. Switching
        // factories therefore changes weights and the family passed in, not the line spacing.
        return TypographyStyles(
            fontFamily = fontFamily,
            // Display sizes with ExtraBold weight
            display1 = TextStyle(
                fontSize = 72.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 84.sp
            ),
            display2 = TextStyle(
                fontSize = 64.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 72.sp
            ),
            display3 = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 64.sp
            ),
            display4 = TextStyle(
                fontSize = 40.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 48.sp
            ),

            // Heading sizes with Bold weight
            heading1 = TextStyle(
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 36.sp
            ),
            heading2 = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 36.sp
            ),
            heading3 = TextStyle(
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 32.sp
            ),
            heading4 = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 32.sp
            ),
            heading5 = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 28.sp
            ),
            heading6 = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),

            // Body Large variants
            bodyLargeRegular = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),
            bodyLargeSemiBold = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),
            bodyLargeBold = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),

            // Body Small variants
            bodySmallRegular = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textDirection = TextDirection.Content,
                lineHeight = 20.sp
            ),
            bodySmallSemiBold = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content,
                lineHeight = 20.sp
            ),
            bodySmallBold = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textDirection = TextDirection.Content,
                lineHeight = 20.sp
            ),

            // Caption Large variants
            captionLargeRegular = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textDirection = TextDirection.Content,
                lineHeight = 16.sp
            ),
            captionLargeSemiBold = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textDirection = TextDirection.Content,
                lineHeight = 16.sp
            )
        )
    }
}
