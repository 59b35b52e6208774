/*
 * Draws a rounded, pill-shaped switch row and takes its colors from the enabled and checked flags,
 * which pass through a toggle state and color keys to concrete palette colors. A tap calls
 * onToggle without the new value, so the caller owns the checked flag and must flip it to change
 * what is shown. The resolved colors set the row's background and outline and are also handed to
 * whichever of the two content composables matches checked.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorPalette
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.state.toToggleState
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.SwitchStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.toColorKeys
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.internal.style.color.toSwitchColors
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

@Composable
internal fun ToggleSwitch(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    iconHighlighted: Boolean,
    style: SwitchStyle,
    onToggle: () -> Unit,
    label: String? = null,
    typography: TypographyStyles = MelrivoTheme2.getTypography(),
    colors: ColorPalette = MelrivoTheme2.getColors(),
) {
    // Recomputed only when enabled, checked or the palette changes; a new style, label or
    // typography does not rebuild the colors.
    val toggleState = remember(enabled, checked, colors) {
        toToggleState(enabled, checked)
            .toColorKeys()
            .toSwitchColors(colors)
    }

    // iconHighlighted chooses between two resolved colors: true gives toggleState.icon, false
    // gives toggleState.iconBackground.
    val iconColor = remember(toggleState, iconHighlighted) {
        if (iconHighlighted) toggleState.icon else toggleState.iconBackground
    }

    // Remembered so the same source survives recomposition; it is passed with a null indication,
    // so no press ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(40.dp)

    // toggleable is applied after padding, so it wraps the area inside the vertical padding;
    // onValueChange discards the proposed value and only calls onToggle.
    Row(
        modifier = modifier
            .clip(shape)
            .background(toggleState.background, shape)
            .border(style.outlineWidth, toggleState.outline, shape)
            .padding(vertical = style.paddings.vertical)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onToggle() },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked and unchecked states render different content layouts
        if (checked) {
            Content(
                style = style,
                switchColors = toggleState,
                iconColor = iconColor,
                text = label,
                typography = typography,
            )
        } else {
            UncheckedContent(
                style = style,
                switchColors = toggleState,
                iconColor = iconColor,
                text = label,
                typography = typography,
            )
        }
    }
}
