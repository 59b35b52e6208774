/*
 * Draws a circular, icon-only button whose colors follow its enabled and pressed state. Press
 * events from the click handler feed a pressed flag, resolveButtonState merges it with enabled,
 * and the style's token maps that state to color keys that the palette turns into colors. The Box
 * paints those colors and hosts either a spinner or the icon.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveButtonState
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.resolvers.resolveColors
import androidx.annotation.DrawableRes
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly.IconOnlyTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Internal implementation of the icon-only button composable.
 */
@Composable
internal fun IconOnlyButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    enabled: Boolean,
    style: IconOnlyTokens,
    size:Dp? = null,
    contentDescription: String? = null,
    loading : Boolean = false,
    colors: ColorPalette = MelrivoTheme2.getColors()
) {
    // Remembered so one source survives recomposition; the same instance goes to clickable, which
    // is the only thing that emits presses into it.
    val interactionSource = remember { MutableInteractionSource() }
    // Each press or release changes this state, triggering recomposition and a new buttonState.
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonState = resolveButtonState(enabled, isPressed)

    // Colors are recomputed when buttonState, style or colors change; all three are keys of this
    // remember.
    val buttonColor = remember(buttonState, style, colors) {
        // Color lookup runs in two steps: the token maps the state to color keys, and those keys
        // are then resolved against the palette.
        val colorKeys = style.buttonToken.resolveColorKeys(buttonState)
        colorKeys.resolveColors(colors)
    }

    // Clip comes before background so the fill is circular; indication is null, so press feedback
    // comes only from the state colors.
    Box(
        modifier = modifier
            .size(style.containerSize)
            .clip(CircleShape)
            .background(buttonColor.backgroundColor)
            .border(width = 1.dp, color = buttonColor.outlineColor, shape = CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Loading swaps only the content; clickability still depends on enabled alone.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(size?:style.iconSize),
                color = buttonColor.titleColor
            )
        } else {
            // An explicit size, e.g. 16.dp, overrides style.iconSize for the icon only; the
            // container keeps style.containerSize.
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(size?:style.iconSize),
                tint = buttonColor.iconColor,
            )
        }
    }
}
