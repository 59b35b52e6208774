package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Data class to hold the text style information for a specific list item size.
 *
 * @property titleTypographyKey The typography key to use for the title
 * @property descriptionTypographyKey The typography key to use for the description
 */
data class TextContentStyle(
    val titleTypographyKey: TypographyKey,
    val descriptionTypographyKey: TypographyKey,
)
