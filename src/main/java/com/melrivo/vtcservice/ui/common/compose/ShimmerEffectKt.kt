/*
 * Compose modifier for loading placeholders. An infinite transition drives a float offset, and on
 * each frame the element gets a horizontal linear gradient of the given colours. The gradient
 * spans 500 pixels and ends at that offset, so it appears to sweep left to right.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Loading placeholder: a linear gradient of the given colours that sweeps across the element
 * again and again.
 */
fun Modifier.shimmerEffect(colors: List<Color>): Modifier = composed {
    // The modifier is composed, so each element that uses it remembers its own transition and the
    // placeholders animate independently of each other.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs linearly from 0 to 1000 over one second, then restarts at 0. The gradient's
    // span therefore moves from −500..0 to 500..1000. Points outside the span take the nearest end
    // colour, because linearGradient clamps by default.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = SHIMMER_WIDTH * 2,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    background(
        Brush.linearGradient(
            colors = colors,
            start = Offset(offset - SHIMMER_WIDTH, 0f),
            end = Offset(offset, 0f),
        ),
    )
}

private const val SHIMMER_WIDTH = 500f
