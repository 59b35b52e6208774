package com.melrivo.android.melrivo_design_system.designsystem.components.avatar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Renders a round badge that indicates the online status.
 *
 * @param isOnline Whether the online or the offline color is used.
 * @param dimensions The size and border width of the badge.
 */
@Composable
fun OnlineIndicatorBadge(
    isOnline: Boolean,
    dimensions: BadgeDimensions = LocalAvatarSize.current,
) {
    // Animated, so a change of isOnline fades between the two colors instead of jumping.
    val isOnlineColor by animateColorAsState(
        targetValue = when {
            isOnline -> MelrivoTheme2.colors.surfacePositiveDefault
            else -> MelrivoTheme2.colors.labelNeutralDisabled
        },
        label = "isOnlineColor",
    )

    // The border is drawn inside the bounds in the surface color, covering the fill's outer ring.
    // Adding borderWidth once makes room for it: size 10.dp with borderWidth 2.dp gives a 12.dp
    // box.
    Box(
        modifier = Modifier
            .size(size = dimensions.size + dimensions.borderWidth)
            .background(
                color = isOnlineColor,
                shape = CircleShape,
            )
            .border(
                width = dimensions.borderWidth,
                color = MelrivoTheme2.colors.surfaceNeutralDefault,
                shape = CircleShape,
            ),
    )
}
