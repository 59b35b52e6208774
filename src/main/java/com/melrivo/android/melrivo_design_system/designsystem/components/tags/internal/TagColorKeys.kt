package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Data class that defines the color keys for a tag.
 *
 * This class contains color keys for different elements of a tag component,
 * including title text, icon, background, and an optional secondary background color.
 *
 * @property titleColorKey Color key [ColorToken] for the tag's title text.
 * @property iconColorKey Color key [ColorToken] for the tag's icon.
 * @property backgroundColorKey Primary color key [ColorToken] for the tag's background.
 * @property secondaryBackgroundColorKey Optional secondary color key [ColorToken] for the tag's background.
 *                                       Used for alternative states (like selected state). Can be null.
 */
internal data class TagColorKeys(
    val titleColorKey: ColorToken,
    val iconColorKey: ColorToken,
    val backgroundColorKey: ColorToken,
    val secondaryBackgroundColorKey: ColorToken? = null,
)
