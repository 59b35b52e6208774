package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import androidx.compose.ui.graphics.Color

/**
 * [RadioButtonColors] holds the color values extracted from [RadioButtonColorKeys] using the [ColorScheme].
 *
 * @property iconColor The color value for the icon.
 * @property backgroundColor The color value for the background.
 * @property outlineColor The color value for the outline.
 * @property titleTextColor The color value for the title text.
 * @property descriptionTextColor The color value for the description text.
 */
internal data class RadioButtonColors(
    val iconColor: Color,
    val backgroundColor: Color,
    val outlineColor: Color,
    val titleTextColor: Color,
    val descriptionTextColor: Color,
)
