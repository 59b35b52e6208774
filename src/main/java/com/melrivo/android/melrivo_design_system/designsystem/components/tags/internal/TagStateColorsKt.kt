/*
 * Turns a tag palette into concrete colors in two steps: selectStateColor picks the default or
 * alternative key set, then resolveTagColors looks each token up in a ColorScheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor

internal fun TagStateColors.selectStateColor(isAlternative: Boolean): TagColorKeys {
    return if (isAlternative) alternative else default
}

/**
 * A missing secondary key stays null instead of being resolved.
 */
internal fun TagColorKeys.resolveTagColors(colors: ColorScheme): TagColors {
    return TagColors(
        titleColor = colors.toColor(titleColorKey),
        iconColor = colors.toColor(iconColorKey),
        backgroundColor = colors.toColor(backgroundColorKey),
        secondaryBackgroundColor = secondaryBackgroundColorKey?.let { colors.toColor(it) },
    )
}
