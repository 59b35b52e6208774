/*
 * Maps a TypographyKey to the matching TextStyle of a TypographyStyles set. Callers pick a style
 * by key, whichever font-specific factory built the set.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.ui.text.TextStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

object TextStyleResolver {

    /**
     * Java sees this extension as TextStyleResolver.run { styles.resolve(key) }.
     */
    @JvmStatic
    fun TypographyStyles.resolve(key: TypographyKey): TextStyle {
        // This when is used as an expression and has no else branch, so it compiles only while
        // every TypographyKey value has a branch; adding a key means adding its mapping here. Each
        // key returns the property with the same name: Heading3 yields heading3, which is 26sp on
        // 32sp in both factories.
        return when (key) {
            TypographyKey.Display1 -> display1
            TypographyKey.Display2 -> display2
            TypographyKey.Display3 -> display3
            TypographyKey.Display4 -> display4

            TypographyKey.Heading1 -> heading1
            TypographyKey.Heading2 -> heading2
            TypographyKey.Heading3 -> heading3
            TypographyKey.Heading4 -> heading4
            TypographyKey.Heading5 -> heading5
            TypographyKey.Heading6 -> heading6

            TypographyKey.BodyLargeRegular -> bodyLargeRegular
            TypographyKey.BodyLargeSemiBold -> bodyLargeSemiBold
            TypographyKey.BodyLargeBold -> bodyLargeBold

            TypographyKey.BodySmallRegular -> bodySmallRegular
            TypographyKey.BodySmallSemiBold -> bodySmallSemiBold
            TypographyKey.BodySmallBold -> bodySmallBold

            TypographyKey.CaptionLargeRegular -> captionLargeRegular
            TypographyKey.CaptionLargeSemiBold -> captionLargeSemiBold
        }
    }
}
