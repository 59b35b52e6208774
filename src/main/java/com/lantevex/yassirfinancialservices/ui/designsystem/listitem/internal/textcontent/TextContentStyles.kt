package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Predefined text styles for each size variant.
 */
internal object TextContentStyles {
    /**
     * Style for Small size list items
     */
    val smallStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.BodySmallSemiBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular
    )

    /**
     * Style for Medium size list items
     */
    val mediumStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.BodyLargeBold,
        descriptionTypographyKey = TypographyKey.CaptionLargeRegular
    )

    /**
     * Style for Large size list items
     */
    val largeStyle = TextContentStyle(
        titleTypographyKey = TypographyKey.Heading5,
        descriptionTypographyKey = TypographyKey.BodySmallRegular
    )
}
