/*
 * Draws one drawable resource as an icon, tinted and centred in its parent's bounds, at the size
 * the caller passes. AvatarSize pairs each diameter with an iconSize of half of it. For example,
 * Medium gives a 40.dp circle and a 20.dp icon.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/** The avatar's icon, centred in the circle. */
@Composable
internal fun IconContent(iconSize: Dp, icon: Int) {
    // fillMaxSize makes the box span the parent's full bounds, so Center puts the icon in the
    // middle of the circle whatever its size. Without it the box would shrink to the icon and the
    // centring would have no effect.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null contentDescription leaves the icon out of accessibility announcements. The tint
        // paints the drawable in a single theme colour in place of its own colours.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = MelrivoTheme2.getColors().labelNeutralDefault,
        )
    }
}
