/*
 * Builds the Gellix version of the TypographyStyles set from a FontFamily the caller supplies.
 * create pairs that family with eighteen TextStyle values in five tiers: four display, six
 * heading, three body large, three body small and two caption. Weight steps down by tier: Black
 * for display and ExtraBold for headings. The body and caption variants use Normal, SemiBold or
 * ExtraBold. Every style sets TextDirection.Content and an explicit line height. TextStyleResolver
 * later reads these properties back by TypographyKey, so what is assigned to each slot here is
 * what the matching key returns.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

/**
 * Stateless singleton with no fields, so calls to create share nothing and need no particular
 * order.
 */
object GellixTextStyles {

    @JvmStatic
    fun create(fontFamily: FontFamily): TypographyStyles {
        // A new TypographyStyles is built on every call. None of the TextStyle values sets a
        // fontFamily of its own; the family travels only as the separate fontFamily argument.
        // TextDirection.Content picks the direction from the first strongly directional character
        // of the text and falls back to the layout direction. Line heights exceed font sizes by a
        // margin that shrinks with size: display1 is 72sp on 84sp, a 12sp gap, and heading6 is
        // 18sp on 24sp, a 6sp gap. heading1 and heading2 share 36sp even though they are 32sp and
        // 28sp. The Bold body variants reuse ExtraBold, the heading weight.
        return TypographyStyles(
            fontFamily = fontFamily,
            // Display sizes with Black weight
            display1 = TextStyle(
                fontSize = 72.sp,
                fontWeight = FontWeight.Black,
                textDirection = TextDirection.Content,
                lineHeight = 84.sp
            ),
            display2 = TextStyle(
                fontSize = 64.sp,
                fontWeight = FontWeight.Black,
                textDirection = TextDirection.Content,
                lineHeight = 72.sp
            ),
            display3 = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.Black,
                textDirection = TextDirection.Content,
                lineHeight = 64.sp
            ),
            display4 = TextStyle(
                fontSize = 40.sp,
                fontWeight = FontWeight.Black,
                textDirection = TextDirection.Content,
                lineHeight = 48.sp
            ),

            // Heading sizes with ExtraBold weight
            heading1 = TextStyle(
                fontSize = 32.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 36.sp
            ),
            heading2 = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 36.sp
            ),
            heading3 = TextStyle(
                fontSize = 26.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 32.sp
            ),
            heading4 = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 32.sp
            ),
            heading5 = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 28.sp
            ),
            heading6 = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),

            // Body Large variants
            bodyLargeRegular = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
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
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 24.sp
            ),

            // Body Small variants
            bodySmallRegular = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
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
                fontWeight = FontWeight.ExtraBold,
                textDirection = TextDirection.Content,
                lineHeight = 20.sp
            ),

            // Caption Large variants
            captionLargeRegular = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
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
