package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers

import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonColors
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonElevation
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.ButtonState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors

/**
 * The when covers every ButtonState, so adding a state will not compile until it is mapped here.
 */
internal fun ButtonStateColors.resolveStateToken(state: ButtonState) = when (state) {
    ButtonState.Default -> defaultColors
    ButtonState.Pressed -> pressedColors
    ButtonState.Disabled -> disabledColors
}
/**
 * Title and icon colors always come from their keys. A null background or outline key becomes
 * Color.Transparent, so no fill or border is drawn.
 */
internal fun ButtonColorKeys.toButtonColors(colors: ColorScheme) = ButtonColors(
        titleColor = toColor(colors, titleColorKey),
        iconColor = toColor(colors, iconColorKey),
        backgroundColor = backgroundColorKey?.let { toColor(colors, it) } ?: Color.Transparent,
        borderColor = outlineColorKey?.let { toColor(colors, it) } ?: Color.Transparent
    )
/**
 * When Floating, the floating key is used first, then the flat key, then Transparent. When Flat,
 * the floating keys are ignored.
 */
internal fun ButtonColorKeys.toStyledButtonColors(
    colors: ColorScheme,
    buttonStyle: ButtonElevation
) = ButtonColors(
    titleColor = toColor(colors, titleColorKey),
    iconColor = toColor(colors, iconColorKey),
    backgroundColor = if (buttonStyle == ButtonElevation.Floating)
        backgroundFloatingColorKey?.let { toColor(colors, it) }
            ?: backgroundColorKey?.let { toColor(colors, it) }
            ?: Color.Transparent
    else
        backgroundColorKey?.let { toColor(colors, it) } ?: Color.Transparent,
    borderColor = if (buttonStyle == ButtonElevation.Floating)
        outlineFloatingColorKey?.let { toColor(colors, it) }
            ?: outlineColorKey?.let { toColor(colors, it) }
            ?: Color.Transparent
    else
        outlineColorKey?.let { toColor(colors, it) } ?: Color.Transparent
)
