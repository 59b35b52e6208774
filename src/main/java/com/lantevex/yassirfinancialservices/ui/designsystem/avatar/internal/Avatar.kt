/*
 * Draws a circular avatar of a fixed size. An outer box sized to the given Dp holds a filled
 * circle that carries the optional border and the caller's content, and a badge slot sits on top
 * at the bottom-end corner.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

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
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun Avatar(
    size: Dp,
    modifier: Modifier = Modifier,
    innerModifier: Modifier = Modifier,
    avatarBorder: AvatarBorder = AvatarBorder.None,
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.size(size)) {
        // The border modifier comes before clip, so a ring or elevation drawn at the edge is not
        // cut off. The background comes after clip, so it fills only the circle.
        Box(
            modifier = innerModifier
                .avatarBorder(avatarBorder)
                .fillMaxSize()
                .clip(CircleShape)
                .background(color = MelrivoTheme2.getColors().surfaceNeutralAlternative),
            content = content,
        )
        // This box is declared after the circle, so the badge draws above it and can overlap the
        // circle's edge.
        Box(modifier = Modifier.align(Alignment.BottomEnd), content = badge)
    }
}
