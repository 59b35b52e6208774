/*
 * Draws a single-line tab label with an optional badge. It has no underline indicator, so its
 * state shows only through its title and background colors. One interaction source both handles
 * clicks and reports presses. That pressed flag, with the enabled and selected flags, is resolved
 * into a tab state. The state is turned into a color key preset and then into concrete colors,
 * which are cached until the state or scheme changes.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal.BranevanBadge
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Corner radius reuses the badge size token; the tab's background is clipped to this shape.
 */
val tabShape = RoundedCornerShape(SizeTokens.sizeBadge)

/**
 * Branevan no indicator Tab
 *
 * @param text title
 * @param onClick callback to be invoked when tab is selected
 */
@Composable
fun NoIndicatorTab(
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeText: String? = null,
    hasBadge: Boolean = false,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; it must be the one passed to
    // clickable, or isPressed would never turn true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // resolveState merges the enabled, pressed and selected flags into one TabState that drives
    // every color choice below.
    val state = resolveState(
        isEnabled = enabled,
        isPressed = isPressed,
        isActive = selected,
    )
    // Recomputed only when the resolved state or the colors argument changes.
    val tabColors =
        remember(state, colors) {
            // Two steps: styleFor picks the key preset for the state, then indicatorFor looks
            // those keys up in the scheme.
            indicatorFor(styleFor(state), colors)
        }

    val spacing = MelrivoTheme2.spacing

    // Modifier order matters: the first padding sits outside the clip, background and click area
    // as a transparent gap, while the last padding is inside the tinted, clickable pill.
    Row(
        modifier =
        Modifier
            .padding(horizontal = spacing.spacing0_5, vertical = spacing.spacing0_5)
            .clip(tabShape)
            .background(tabColors.backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = spacing.spacing2, vertical = MelrivoTheme2.spacing.spacing1_5),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = tabColors.titleColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MelrivoTheme2.typography.bodySmallSemiBold,
        )


        // The spacer is added only with the badge, so a tab without a badge has no trailing gap;
        // badgeText may be null.
        if (hasBadge) {
            Spacer(modifier = Modifier.width(MelrivoTheme2.spacing.spacing0_5))
            BranevanBadge(
                style = badgeStyle,
                text = badgeText,
            )
        }

    }
}
