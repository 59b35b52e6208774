/*
 * Draws a circular icon button whose size, icon size and colours come from an IconOnlyButtonStyle.
 * The press state is collected from the interaction source that the click handler also uses. It is
 * combined with enabled into a ButtonState, which picks the style's state colours, and these are
 * resolved against the colour scheme. While loading, a spinner replaces the icon.
 */
package com.melrivo.wallet.ui.designsystem.buttons.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers.resolveButtonColors
import com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers.resolveButtonState
import com.melrivo.wallet.ui.designsystem.buttons.internal.resolvers.resolveStateColors
import com.melrivo.wallet.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyButtonStyle
import com.melrivo.wallet.ui.designsystem.colors.ColorScheme
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues

@Composable
internal fun MelrivoIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    enabled: Boolean,
    style: IconOnlyButtonStyle,
    iconSize: Dp? = null,
    contentDescription: String? = null,
    loading: Boolean = false,
    colors: ColorScheme = ThemeValues.colors,
) {
    // Remembered so the same source survives recomposition; handing it to clickable is what lets
    // collectIsPressedAsState see presses.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading the pressed value here recomposes the button on press and release, which changes
    // state and so the remembered colours.
    val state = resolveButtonState(
        isEnabled = enabled,
        isPressed = interactionSource.collectIsPressedAsState().value
    )

    // Recomputed only when state, style or colours change, so other recompositions reuse the
    // colours.
    val buttonColors = remember(state, style, colors) {
        // First picks the style's colours for this state, then resolves them against the scheme
        // into concrete Color values.
        style.stateColors.resolveStateColors(state).resolveButtonColors(colors = colors)
    }

    // Clipping before background keeps the fill circular; with indication null there is no ripple,
    // so press feedback comes only from the pressed-state colours.
    var buttonModifier = modifier
        .size(style.buttonSize)
        .clip(CircleShape)
        .background(buttonColors.backgroundColor)
        .border(
            width = 2.dp,
            color = buttonColors.outlineColor,
            shape = CircleShape
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        )

    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center
    ) {
        // The spinner replaces the icon, but clickable depends only on enabled, so a loading
        // button still takes clicks.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize ?: style.iconSize),
                color = buttonColors.contentColor
            )
        } else {
            // Uses the same size and tint as the spinner, so toggling loading does not resize the
            // content.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize ?: style.iconSize),
                tint = buttonColors.contentColor
            )
        }
    }
}
