package com.melrivo.activity.util

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Generates a reusable animated shimmer Brush for loading placeholder effects.
 *
 * The shimmer moves diagonally across its container using a gradient based on
 * the theme colors and animates infinitely.
 *
 * @param colors The list of gradient color stops. Defaults to theme-based shimmer colors.
 * @param durationMillis The duration of one shimmer animation cycle (default = 1200ms).
 * @param delayMillis Delay before each animation cycle starts (default = 300ms).
 *
 * @return A [Brush] to draw the shimmer with, e.g. in `Modifier.background`.
 */

@Composable
fun ShimmerAnimation(
    colors: List<Color> = listOf(
        MelrivoTheme2.colors.shimmerBase.copy(alpha = 0.4f),
        MelrivoTheme2.colors.shimmerHighlight.copy(alpha = 0.5f),
        MelrivoTheme2.colors.shimmerBase.copy(alpha = 0.9f),
    ),
    durationMillis: Int = 1200,
    delayMillis: Int = 300,
): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer_anim")
    // Runs from 0 to 1000, then jumps back to 0 (Restart). Each cycle waits delayMillis and then
    // animates for durationMillis, so 1500 ms by default.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, delayMillis = delayMillis),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer_anim",
    )

    // colors needs at least two entries for a gradient. The end point moves diagonally up to
    // (1000, 1000) pixels. Beyond it the last color is clamped, so larger containers show a solid
    // band.
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(translateAnim, translateAnim),
    )
}
