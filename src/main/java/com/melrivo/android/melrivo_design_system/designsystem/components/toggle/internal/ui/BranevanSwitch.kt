/*
 * Draws a pill-shaped switch row. Enabled and checked pick a token set, which is resolved against
 * colors, and the result paints the track, border, title and icon. Tapping never changes checked
 * here; it only calls onToggle, so the caller must flip checked and recompose. The checked flag
 * also decides which content composable lays out the row.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.state.toggleStateOf
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.toSwitchColorKeys
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.color.toSwitchColors
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

@Composable
internal fun BranevanSwitch(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    iconEnabled: Boolean,
    style: SwitchStyle,
    text: String? = null,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    colors: ColorScheme = MelrivoTheme2.colors,
    onToggle: () -> Unit
) {
    // Recomputed only when enabled, checked or the color scheme changes; for example, the
    // CheckedDisabled state yields a SurfacePositiveContainer track and outline.
    val switchColors = remember(enabled, checked, colors) {
        toggleStateOf(
            enabled,
            checked
        ).toSwitchColorKeys().toSwitchColors(colors)
    }

    // When iconEnabled is false, the icon gets the iconBackground color, the same color that is
    // passed as its background.
    val iconColor = remember(switchColors, iconEnabled) {
        if (iconEnabled) switchColors.icon else switchColors.iconBackground
    }

    // Clip, background and border all use the same sizeXl rounded shape, so fill, outline and
    // clipping line up. Setting indication to null turns off the press ripple. The remembered
    // interaction source stays the same across recompositions. onValueChange ignores the new value
    // and only calls onToggle.
    Row(
        modifier = modifier
            .height(style.height)
            .clip(RoundedCornerShape(SizeTokens.sizeXl))
            .background(switchColors.background, RoundedCornerShape(SizeTokens.sizeXl))
            .border(
                style.outlineWidth,
                switchColors.outline,
                RoundedCornerShape(SizeTokens.sizeXl)
            )
            .padding(vertical = style.paddings.vertical)
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { onToggle() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both branches get the same arguments; only the layout composable changes with checked.
        if (checked) {
            CheckedContent(style, switchColors, iconColor, text, typography)
        } else {
            UncheckedContent(style, switchColors, iconColor, text, typography)
        }
    }
}
