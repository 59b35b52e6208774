/*
 * Two small icons for the address row, both sized with the shared icon size, tinted with the
 * theme's icon colour and given no content description, so accessibility services treat them as
 * decorative. The loader rotates a loader drawable, and the arrow shows a right-pointing drawable
 * passed through autoMirrored.
 */
package com.melrivo.express_store_explore.ui.address

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.melrivo.express_common.ui.common.autoMirrored
import com.melrivo.express_common.ui.common.iconSize
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

// Loader icon that keeps rotating a full turn every two seconds.
@Composable
fun RowScope.LoadingIcon() {
    // The transition lives for as long as the icon stays in composition, and is dropped when the
    // icon leaves.
    val infiniteTransition = rememberInfiniteTransition()
    // The angle goes linearly from 0 to 360 degrees in 2000 ms and then restarts at 0. Because 0
    // and 360 degrees give the same orientation, the jump back does not show.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The angle is read inside the graphicsLayer block, so each frame only updates the layer's
    // rotation instead of recomposing the icon.
    Icon(
        painter = painterResource(id = DrawableResources.ic_loader),
        contentDescription = null,
        modifier = Modifier
            .iconSize()
            .graphicsLayer({ this.rotationZ = angle }),
        tint = ExpressTheme.colors.iconTint()
    )
}

@Composable
fun RowScope.ArrowIcon() {
    Icon(
        painter = painterResource(id = DrawableResources.ic_arrow_right_s_line),
        contentDescription = null,
        modifier = Modifier
            .iconSize()
            .autoMirrored(),
        tint = ExpressTheme.colors.iconTint()
    )
}
