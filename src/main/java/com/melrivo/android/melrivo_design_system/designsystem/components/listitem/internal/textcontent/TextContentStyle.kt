package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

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
