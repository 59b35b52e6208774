/*
 * Resolves a TypographyKey to the matching style of a MelrivoTypography, so code can hold a key
 * and look it up in whichever typography is current, as in
 * LocalMelrivoTypography.current.getStyle(key). The when has no else branch, so the compiler
 * demands a branch for every key. Adding a TypographyKey value therefore fails to build until it
 * is mapped here, and a new MelrivoTypography field cannot be reached by key until it gets its own
 * key and branch.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography

import androidx.compose.ui.text.TextStyle
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Returns the [TextStyle] of this [MelrivoTypography] that matches the given [TypographyKey].
 */
fun MelrivoTypography.getStyle(key: TypographyKey): TextStyle =
    when (key) {
        // Each key returns the field of the same name. For example, Heading2 gives heading2, which
        // is TextStyle.Default under the fallback typography.
        TypographyKey.Display1  -> display1
        TypographyKey.Display2  -> display2
        TypographyKey.Display3  -> display3
        TypographyKey.Display4  -> display4
        TypographyKey.Heading1  -> heading1
        TypographyKey.Heading2  -> heading2
        TypographyKey.Heading3  -> heading3
        TypographyKey.Heading4  -> heading4
        TypographyKey.Heading5  -> heading5
        TypographyKey.Heading6  -> heading6
        // Every branch yields a TextStyle, so the compiler does not catch a key wired to the wrong
        // variant, such as an Underlined key returning the plain style.
        TypographyKey.BodyLargeRegular                  -> bodyLargeRegular
        TypographyKey.BodyLargeRegularUnderlined        -> bodyLargeRegularUnderlined
        TypographyKey.BodyLargeRegularStrikethrough     -> bodyLargeRegularStrikethrough
        TypographyKey.BodyLargeSemiBold                 -> bodyLargeSemiBold
        TypographyKey.BodyLargeSemiBoldUnderlined       -> bodyLargeSemiBoldUnderlined
        TypographyKey.BodyLargeBold                     -> bodyLargeBold
        TypographyKey.BodySmallRegular                  -> bodySmallRegular
        TypographyKey.BodySmallRegularUnderlined        -> bodySmallRegularUnderlined
        TypographyKey.BodySmallRegularStrikethrough     -> bodySmallRegularStrikethrough
        TypographyKey.BodySmallSemiBold                 -> bodySmallSemiBold
        TypographyKey.BodySmallSemiBoldUnderlined       -> bodySmallSemiBoldUnderlined
        TypographyKey.BodySmallBold                     -> bodySmallBold
        TypographyKey.CaptionLargeRegular               -> captionLargeRegular
        TypographyKey.CaptionLargeRegularUnderlined     -> captionLargeRegularUnderlined
        TypographyKey.CaptionLargeRegularStrikethrough  -> captionLargeRegularStrikethrough
        TypographyKey.CaptionLargeSemiBold              -> captionLargeSemiBold
        TypographyKey.CaptionLargeSemiBoldUnderlined    -> captionLargeSemiBoldUnderlined
    }
