/*
 * Turns button color tokens into concrete Compose colors. resolveStateToken picks one
 * ButtonStateColors entry for a ButtonState, and the two builders then look up that entry's
 * ButtonColorKeys in a ColorScheme to produce ButtonColors. Title and icon keys are always
 * resolved, while background and outline keys may be null and fall back to Color.Transparent.
 */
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
 * The when covers all three ButtonState values, so adding a state fails compilation until a branch
 * is added here.
 */
internal fun ButtonStateColors.resolveStateToken(state: ButtonState) = when (state) {
    ButtonState.Default -> default
    ButtonState.Pressed -> pressed
    ButtonState.Disabled -> disabled
}
/**
 * Ignores elevation and reads only the base background and outline keys, so a null outlineColorKey
 * gives a transparent outline.
 */
internal fun ButtonColorKeys.toButtonColors(colors: ColorScheme) = ButtonColors(
        titleColor = colors.toColor(titleColorKey),
        iconColor = colors.toColor(iconColorKey),
        backgroundColor = backgroundColorKey?.let { colors.toColor(it) } ?: Color.Transparent,
        outlineColor = outlineColorKey?.let { colors.toColor(it) } ?: Color.Transparent
    )
/**
 * For Floating, background and outline each try the floating key, then the base key, then
 * Transparent. For Flat, the floating keys are never read. For example, Floating with a null
 * backgroundFloatingColorKey but a set backgroundColorKey resolves to the base background color.
 */
internal fun ButtonColorKeys.toStyledButtonColors(
    colors: ColorScheme,
    buttonStyle: ButtonElevation
) = ButtonColors(
    titleColor = colors.toColor(titleColorKey),
    iconColor = colors.toColor(iconColorKey),
    backgroundColor = if (buttonStyle == ButtonElevation.Floating)
        backgroundFloatingColorKey?.let { colors.toColor(it) }
            ?: backgroundColorKey?.let { colors.toColor(it) }
            ?: Color.Transparent
    else
        backgroundColorKey?.let { colors.toColor(it) } ?: Color.Transparent,
    outlineColor = if (buttonStyle == ButtonElevation.Floating)
        outlineFloatingColorKey?.let { colors.toColor(it) }
            ?: outlineColorKey?.let { colors.toColor(it) }
            ?: Color.Transparent
    else
        outlineColorKey?.let { colors.toColor(it) } ?: Color.Transparent
)
