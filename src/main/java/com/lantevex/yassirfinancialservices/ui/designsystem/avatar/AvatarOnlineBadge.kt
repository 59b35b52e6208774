package com.lantevex.yassirfinancialservices.ui.designsystem.avatar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * A small circular status dot indicating online / offline presence.
 *
 * @param active    `true` → the theme's online colour, `false` → the theme's offline colour.
 * @param dimensions The [AvatarDimensions] spec providing the dot size and border width.
 */
@Composable
fun onlineBadge(
    active: Boolean,
    dimensions: AvatarDimensions = LocalAvatarDimensions.current,
) {
    // The colour fades between online and offline when active changes, instead of jumping.
    val fillColor by animateColorAsState(
        targetValue = if (active) MelrivoTheme2.getColors().labelPositive else MelrivoTheme2.getColors().labelNeutralDisabled,
        label       = "isOnlineColor",
    )

    // Border is drawn after and over the fill, inside the bounds. With avatarSize 10.dp and
    // borderWidth 2.dp the box is 12.dp and the visible fill is 8.dp across.
    Box(
        modifier = Modifier
            .size(dimensions.avatarSize + dimensions.borderWidth)
            .background(fillColor, shape = CircleShape)
            .border(dimensions.borderWidth, color = MelrivoTheme2.getColors().outlineDefault, shape = CircleShape)
    )
}
