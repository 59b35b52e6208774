/*
 * Turns a toggle state into concrete colors in two steps: toColorKeys picks the state's token set,
 * and toSwitchColors resolves each token against a given palette. Chaining them, as in
 * state.toColorKeys().toSwitchColors(palette), yields a SwitchColors.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state.ToggleState

/**
 * The when is an expression with no else branch, so it must cover every state; adding a state
 * forces a new branch here.
 */
internal fun ToggleState.toColorKeys(): SwitchColorKeys = when (this) {
    ToggleState.CheckedEnabled -> SwitchColorKeysDefaults.checkedEnabled

    ToggleState.CheckedDisabled -> SwitchColorKeysDefaults.checkedDisabled

    ToggleState.UncheckedEnabled -> SwitchColorKeysDefaults.uncheckedEnabled

    ToggleState.UncheckedDisabled -> SwitchColorKeysDefaults.uncheckedDisabled
}

/**
 * Resolves each of the five fields on its own, so each result field matches the key field of the
 * same name.
 */
internal fun SwitchColorKeys.toSwitchColors(
    colors: ColorPalette
): SwitchColors {
    return SwitchColors(
        background = colors.resolve(background),
        icon = colors.resolve(icon),
        iconBackground = colors.resolve(iconBackground),
        title = colors.resolve(title),
        outline = colors.resolve(outline)
    )
}
