/*
 * Turns a button's state into concrete colors in two steps. First, resolveColorKeys picks the
 * ButtonColorKeys for a ButtonState. Then resolveColors looks each key up in a ColorPalette
 * through the shared resolveColor helper. Callers run them in that order: state first, then
 * palette.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonColors
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.ButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.resolveColor

/**
 * The when is exhaustive over the three states, so adding a ButtonState entry forces a new branch
 * here and a new field in ButtonStateColors.
 */
internal fun ButtonStateColors.resolveColorKeys(
    state: ButtonState
): ButtonColorKeys = when (state) {
    ButtonState.Default -> default
    ButtonState.Pressed -> pressed
    ButtonState.Disabled -> disabled
}

/**
 * Title, icon and background keys are required and always resolved; only the outline key may be
 * null.
 */
internal fun ButtonColorKeys.resolveColors(
    colors: ColorPalette
): ButtonColors = ButtonColors(
    titleColor = resolveColor(colors, titleColorKey),
    iconColor = resolveColor(colors, iconColorKey),
    backgroundColor = resolveColor(colors, backgroundColorKey),
    // Buttons without an outline key get a transparent outline.
    outlineColor = outlineColorKey?.let { resolveColor(colors, it) } ?: Color.Transparent
)
