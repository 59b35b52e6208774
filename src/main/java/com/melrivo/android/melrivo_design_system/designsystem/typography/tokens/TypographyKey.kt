/*
 * Enumerates text styles by name: four display and six heading levels, then large body, small body
 * and caption styles by weight. Some of these also come in underlined or strikethrough form, and
 * the caption group has no Bold entry.
 */
package com.melrivo.android.melrivo_design_system.designsystem.typography.tokens

/**
 * Names one text style of the typography.
 */
enum class TypographyKey {
    Display1,
    Display2,
    Display3,
    Display4,
    Heading1,
    Heading2,
    Heading3,
    Heading4,
    Heading5,
    Heading6,
    BodyLargeBold,
    BodyLargeSemiBold,
    BodyLargeSemiBoldUnderlined,
    BodyLargeRegular,
    BodyLargeRegularUnderlined,
    BodyLargeRegularStrikethrough,
    BodySmallBold,
    BodySmallSemiBold,
    BodySmallSemiBoldUnderlined,
    BodySmallRegular,
    BodySmallRegularUnderlined,
    BodySmallRegularStrikethrough,
    CaptionLargeSemiBold,
    CaptionLargeSemiBoldUnderlined,
    CaptionLargeRegular,
    CaptionLargeRegularUnderlined,
    CaptionLargeRegularStrikethrough,
}
