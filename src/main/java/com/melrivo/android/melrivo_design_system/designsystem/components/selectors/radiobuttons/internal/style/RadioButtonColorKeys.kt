package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * [RadioButtonColorKeys] represents the color keys associated with a RadioButton.
 *
 * @property iconColorKey The color key for the icon.
 * @property backgroundColorKey The color key for the background.
 * @property outlineColorKey The color key for the outline.
 * @property titleTextColorKey The color key for the title text.
 * @property descriptionTextColorKey The color key for the description text.
 */
internal data class RadioButtonColorKeys(
    val iconColorKey: ColorToken,
    val backgroundColorKey: ColorToken,
    val outlineColorKey: ColorToken,
    val titleTextColorKey: ColorToken,
    val descriptionTextColorKey: ColorToken,
)
