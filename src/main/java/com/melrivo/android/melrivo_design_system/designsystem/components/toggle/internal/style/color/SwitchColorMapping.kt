/*
 * Turns a toggle state into colors in two steps. The state picks one preset token set from
 * SwitchColorStyles. Each token in that set is then resolved through the given ColorScheme into a
 * SwitchColors, so callers chain toSwitchColorKeys().toSwitchColors(colors).
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state.ToggleState

/**
 * Internal extensions that map toggle state to color tokens and final colors.
 */
internal fun ToggleState.toSwitchColorKeys() = when (this) {
    ToggleState.CheckedEnabled -> SwitchColorStyles.checkedEnabled
    ToggleState.CheckedDisabled -> SwitchColorStyles.checkedDisabled
    ToggleState.UncheckedEnabled -> SwitchColorStyles.uncheckedEnabled
    ToggleState.UncheckedDisabled -> SwitchColorStyles.uncheckedDisabled
}

/**
 * Each of the five tokens is resolved on its own, so two slots that share a token get the same
 * Color.
 */
internal fun SwitchColorKeys.toSwitchColors(colors: ColorScheme) = SwitchColors(
    background = colors.toColor(background),
    icon = colors.toColor(icon),
    iconBackground = colors.toColor(iconBackground),
    title = colors.toColor(title),
    outline = colors.toColor(outline)
)
