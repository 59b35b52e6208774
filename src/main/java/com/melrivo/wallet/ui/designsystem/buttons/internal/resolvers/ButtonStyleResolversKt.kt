/*
 * Turns color tokens into concrete Compose colors in two steps: resolveStateColors picks the
 * ColorRole keys for the current ButtonState, then resolveButtonColors looks each key up in a
 * ColorScheme to build ButtonColors.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.melrivo.wallet.ui.designsystem.buttons.internal.ButtonColors
import com.melrivo.wallet.ui.designsystem.buttons.internal.ButtonState
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.ButtonColorKeys
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.ButtonStateColors
import com.melrivo.wallet.ui.designsystem.colors.ColorScheme
import com.melrivo.wallet.ui.designsystem.colors.resolveColor

internal fun ButtonStateColors.resolveStateColors(state: ButtonState): ButtonColorKeys {
    return when (state) {
        ButtonState.Default -> default
        ButtonState.Pressed -> pressed
        ButtonState.Disabled -> disabled
    }
}

internal fun ButtonColorKeys.resolveButtonColors(
    colors: ColorScheme
): ButtonColors {
    val contentColor = colors.resolveColor(this.contentColorKey)
    val backgroundColor = colors.resolveColor(this.backgroundColorKey)
    // A null outline key gives Color.Transparent, so palettes without an outline, such as neutral
    // or accent, still get a non-null outline color.
    val outlineColor =
        this.outlineColorKey?.let {
            colors.resolveColor(it)
        } ?: Color.Transparent

    return ButtonColors(
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        outlineColor = outlineColor,
    )
}
