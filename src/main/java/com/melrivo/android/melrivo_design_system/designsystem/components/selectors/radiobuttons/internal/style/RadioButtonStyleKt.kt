package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.state.RadioButtonState

/**
 * This when is used as the return value, so it must cover every state; a new state will not
 * compile until it gets a style here.
 */
internal fun resolveStyle(state: RadioButtonState): RadioButtonColorKeys {
    return when (state) {
        RadioButtonState.Default -> RadioButtonStyles.defaultStyle
        RadioButtonState.Pressed -> RadioButtonStyles.pressedStyle
        RadioButtonState.Disabled -> RadioButtonStyles.disabledStyle
    }
}

/**
 * Extension function to convert [RadioButtonColorKeys] to [RadioButtonColors]
 * using the provided [ColorScheme].
 *
 * @param colors The [ColorScheme] for resolving color keys to colors.
 * @return [RadioButtonColors] representing the resolved color values.
 */
internal fun RadioButtonColorKeys.toRadioButtonColors(colors: ColorScheme): RadioButtonColors {
    // Each key is looked up in the given scheme, so the same keys give different colors under
    // another ColorScheme.
    return RadioButtonColors(
        iconColor = colors.toColor(this.iconColorKey),
        backgroundColor = colors.toColor(this.backgroundColorKey),
        outlineColor = colors.toColor(this.outlineColorKey),
        titleTextColor = colors.toColor(this.titleTextColorKey),
        descriptionTextColor = colors.toColor(this.descriptionTextColorKey),
    )
}
