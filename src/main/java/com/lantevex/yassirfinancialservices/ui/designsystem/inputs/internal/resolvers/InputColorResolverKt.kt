/*
 * Turns an input's visual state into concrete Compose colors in two steps.
 * InputState.resolveTokens picks a preset of palette tokens, then InputColorKeys.resolveColors
 * looks each token up in a ColorPalette to build InputFieldColors. resolveColor covers the
 * optional tokens.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.resolve
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.InputState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputColorKeysPresets
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputFieldColors

/**
 * A null key yields Color.Transparent, so an optional layer such as the shadow gets a colour that
 * shows nothing instead of needing a token.
 */
internal fun resolveColor(colors: ColorPalette, key: ColorToken?): Color {
    return key?.let { colors.resolve(it) } ?: Color.Transparent
}

/**
 * The when has no else branch, so a new InputState value won't compile until it is mapped to a
 * preset here.
 */
internal fun InputState.resolveTokens(): InputColorKeys = when (this) {
    InputState.Idle -> InputColorKeysPresets.Idle
    InputState.Focused -> InputColorKeysPresets.Focused
    InputState.Disabled -> InputColorKeysPresets.Disabled
    InputState.Destructive -> InputColorKeysPresets.Destructive
    InputState.FocusedAndDestructive -> InputColorKeysPresets.FocusedAndDestructive
}

/**
 * The leading icon falls back to the text token when its key is null. Shadow and trailing icon go
 * through resolveColor, so Idle, which sets no shadowColorKey, gets a transparent shadowColor.
 * currencyCodeColorKey is not read.
 */
internal fun InputColorKeys.resolveColors(colors: ColorPalette): InputFieldColors = InputFieldColors(
    textColor = colors.resolve(textColorKey),
    placeholderTextColor = colors.resolve(placeholderTextColorKey),
    innerBorderColor = colors.resolve(innerBorderColorKey),
    shadowColor = resolveColor(colors, shadowColorKey),
    backgroundColor = colors.resolve(backgroundColorKey),
    leadingIconColor = colors.resolve(leadingIconColorKey ?: textColorKey),
    trailingIconColor = resolveColor(colors, trailingIconColorKey),
    hintTextColor = colors.resolve(hintTextColorKey),
)
