package com.melrivo.vtcservice.ui.common.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A loading placeholder: the given colours sweep across the element, left to right, once a second. */
fun Modifier.shimmerEffect(colors: List<Color>): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val x by transition.animateFloat(0f, 1000f, infiniteRepeatable(tween(1000)), label = "shimmer")
    background(Brush.linearGradient(colors, start = Offset(x - 500f, 0f), end = Offset(x, 0f)))
}
