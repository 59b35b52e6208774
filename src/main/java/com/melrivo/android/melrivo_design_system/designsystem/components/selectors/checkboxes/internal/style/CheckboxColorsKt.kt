/*
 * Turns a set of checkbox color keys into concrete colors by looking up each key in the given
 * ColorScheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor

/**
 * Each field is looked up separately with colors.toColor, so passing a different scheme changes
 * every resolved color while the keys stay the same.
 */
internal fun CheckboxColorKeys.toCheckboxColors(colors: ColorScheme): CheckboxColors {
    return CheckboxColors(
        iconColor = colors.toColor(iconColorKey),
        backgroundColor = colors.toColor(backgroundColorKey),
        outlineColor = colors.toColor(outlineColorKey),
        titleTextColor = colors.toColor(titleTextColorKey),
        descriptionTextColor = colors.toColor(descriptionTextColorKey),
    )
}
