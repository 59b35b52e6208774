package com.melrivo.express_common.ui.common

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Wrap a [Painter] in an [Icon], automatically flipping them if the layout
 * direction is right-to-left.
 *
 * @param painter painter the [Painter] that renders the icon to display
 * @param contentDescription text used by accessibility services to describe what this icon
 * represents. This should always be provided unless this icon is used for decorative purposes,
 * and does not represent a meaningful action that a user can take. This text should be
 * localized, such as by using [androidx.compose.ui.res.stringResource] or similar
 * @param modifier optional [Modifier] for this Icon
 * @param tint tint to be applied to [painter]. If [Color.Unspecified] is provided, then no tint is
 * applied
 */
@Composable
fun AutoMirroredIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // Mirroring changes only geometry, so the tint still applies to the flipped drawing unchanged.
    Icon(
        painter = painter,
        modifier = modifier.autoMirrored(),
        contentDescription = contentDescription,
        tint = tint
    )
}

/**
 * Modifier which mirrors the element horizontally in RTL layouts. Modify an [Icon] or
 * `Image` with this to provide automatic mirroring of elements in RTL contexts.
 */
fun Modifier.autoMirrored(): Modifier = composed {
    // Any direction other than Ltr flips. composed reads LocalLayoutDirection where the modifier
    // is used, so the flip follows the local direction.
    val scaleX = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 1f else -1f
    // A scaleX of -1 flips around the layer's centre, so the mirrored icon stays within its own
    // bounds.
    Modifier.graphicsLayer(scaleX = scaleX)
}
