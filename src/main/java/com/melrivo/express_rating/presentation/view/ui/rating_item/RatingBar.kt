/*
 * Draws a row of star icons tinted by a rating and turns touches on the row into a star count sent
 * to onIndexChanged. The row records its measured size, and each gesture passes pointer x
 * positions, that width and the pixel gap between stars to calculateStarIndex. The tint reads
 * value(), so the stars change only when the caller feeds the reported count back into value.
 */
package com.melrivo.express_rating.presentation.view.ui.rating_item

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlin.math.max

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    value: () -> Int,
    starCount: Int = 5,
    minStars: Int = 1,
    starPadding: Dp = 12.dp,
    isClickable: Boolean = true,
    activeColor: Color = ExpressTheme.colors.surfaceWarningDefault,
    inactiveColor: Color = ExpressTheme.colors.outlineLow,
    onIndexChanged: (Int) -> Unit = {}
) {
    // Converts the dp gap to px, so calculateStarIndex works in the same pixel units as touch
    // positions and the measured size.
    val interPaddingPx = LocalDensity.current.density * starPadding.value
    // Set by onSizeChanged; the gesture code reads this state on each event, so it uses the latest
    // width.
    var size by remember { mutableStateOf(Size.Zero) }

    val ratingModifier = modifier
        .onSizeChanged { size = it.toSize() }
        .pointerInput(Unit) {
            awaitEachGesture {
                val dragDown = awaitFirstDown()
                var drag = awaitDragOrCancellation(dragDown.id)
                var starIndex = 0
                // Only events with the pointer still down update starIndex.
                while (drag != null && drag.pressed) {
                    drag.consume()
                    starIndex = calculateStarIndex(
                        draggedX = drag.position.x,
                        width = size.width,
                        numStars = starCount,
                        minStarts = minStars,
                        interPadding = interPaddingPx
                    )

                    drag = awaitDragOrCancellation(dragDown.id)
                }
                // After the loop, drag holds the release event or is null if the gesture was
                // cancelled. On release, the lift position decides the count, so a plain tap
                // works. On cancel, the last dragged count is kept.
                starIndex = drag?.position?.x?.let { dragX ->
                    calculateStarIndex(
                        draggedX = dragX,
                        width = size.width,
                        numStars = starCount,
                        minStarts = minStars,
                        interPadding = interPaddingPx
                    )
                } ?: starIndex

                // When not clickable, gestures are still tracked but nothing is reported.
                if (isClickable) {
                    onIndexChanged(starIndex)
                }
            }
        }

    // Star n is active when value() >= n, so a value of 3 lights stars 1 to 3.
    Row(
        modifier = ratingModifier,
        verticalAlignment = Alignment.Top
    ) {
        (1..starCount).forEach { index ->
            Icon(
                painter = painterResource(id = DrawableResources.ic_star),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = if (index < starCount) starPadding else 0.dp)
                    .size(48.dp),
                tint = if (value() >= index) activeColor else inactiveColor
            )
        }
    }
}

// Maps a horizontal touch position (in px) to the number of selected stars.
fun calculateStarIndex(
    draggedX: Float,
    width: Float,
    numStars: Int,
    minStarts: Int,
    interPadding: Float
): Int {
    // Example: width 300, 5 stars and padding 25 give starWidth (300 - 100) / 5 = 40.
    val starWidth = (width - (numStars - 1) * interPadding) / numStars
    return when {
        draggedX <= 0 -> minStarts
        draggedX >= width -> numStars
        // Touches before the first star's middle give minStarts, floored at 0.
        draggedX < starWidth / 2 -> max(0, minStarts)
        else -> {
            var i = 0
            // Thresholds then step by starWidth + padding: 20, 85, 150. For x = 100, i reaches 2
            // when 100 < 150, so the count is 2.
            var tmpThreshold = starWidth / 2
            while (true) {
                tmpThreshold += (starWidth + interPadding)
                i += 1
                if (draggedX < tmpThreshold) {
                    break
                } else if (tmpThreshold < width) {
                    continue
                } else {
                    // Once the threshold reaches the width, the full count is returned.
                    return numStars
                }
            }
            val correctedIndex = i
            // The count is raised to at least minStarts.
            max(correctedIndex, minStarts)
        }
    }
}
