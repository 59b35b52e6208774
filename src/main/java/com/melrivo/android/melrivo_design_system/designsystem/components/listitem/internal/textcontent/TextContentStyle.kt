package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * Internal styling contract for the text area inside [ListItem].
 *
 * This class defines which [TypographyKey] tokens should be used
 * for the **title** and **description** elements of a [ListItem].
 *
 * Instances of [TextContentStyle] are produced by [ListItemSize.textContentStyle]
 * and consumed by [TextContent] to map typography keys to concrete [TextStyle]s
 * via the Melrivo typography system.
 *
 * @property titleTypographyKey The semantic typography token for the item’s title.
 * @property descriptionTypographyKey The semantic typography token for the item’s description.
 */
internal data class TextContentStyle(
    val titleTypographyKey: TypographyKey,
    val descriptionTypographyKey: TypographyKey
)

/** Title and description styles of a list item of this size. */
internal val ListItemSize.textContentStyle: TextContentStyle
    get() = when (this) {
        ListItemSize.Small -> TextContentStyle(TypographyKey.BodySmallSemiBold, TypographyKey.CaptionLargeRegular)
        ListItemSize.Medium -> TextContentStyle(TypographyKey.BodyLargeSemiBold, TypographyKey.BodySmallRegular)
        ListItemSize.Large -> TextContentStyle(TypographyKey.BodyLargeBold, TypographyKey.BodySmallRegular)
    }
