package com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens

/** Names one style of a TypographyStyles set; TextStyleResolver.resolve reads it. */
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
    BodyLargeRegular,
    BodyLargeSemiBold,
    BodyLargeBold,
    BodySmallRegular,
    BodySmallSemiBold,
    BodySmallBold,
    CaptionLargeRegular,
    CaptionLargeSemiBold,
}
