/*
 * Lays out an avatar as a fixed-size box with two stacked layers: a circular content layer filled
 * with the theme's container colour, and a badge layer pinned to the bottom-end corner.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
internal fun AvatarLayout(
    size: Dp,
    modifier: Modifier = Modifier,
    borderModifier: Modifier = Modifier,
    avatarBorder: AvatarBorder = AvatarBorder.None,
    // Drawn over the avatar's bottom-end corner
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.size(size)
    ) {
        // The border modifiers come before the clip, so whatever they draw is not cut to the
        // circle, while the background and content are.
        Box(
            modifier = borderModifier
                .avatarBorder(avatarBorder)
                .fillMaxSize()
                .clip(CircleShape)
                .background(MelrivoTheme2.colors.surfacePrimaryContainer),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        // This box is declared after the content box, so the badge draws on top of it; its size
        // comes from the badge itself.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd),
            contentAlignment = Alignment.TopStart
        ) {
            badge()
        }
    }
}
