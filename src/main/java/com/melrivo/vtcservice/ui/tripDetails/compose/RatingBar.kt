/*
 * Draws a five-star rating bar by sizing a Spacer to five stars plus four gaps and painting stars
 * behind it. drawRatingStars passes straight to drawClippedStars, which paints five empty stars on
 * the canvas, then paints five filled stars into an offscreen layer from drawWithLayer and erases
 * the part of that layer past the rating. Star positions and the Spacer size both come from the
 * empty star bitmap's pixel width and height.
 */
package com.melrivo.vtcservice.ui.tripDetails.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.DrawableIds

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    starSpacing: Dp = 0.dp
) {
    val emptyStarBitmap = ImageBitmap.imageResource(DrawableIds.star)
    val filledStarBitmap = ImageBitmap.imageResource(DrawableIds.star_full)
    val density = LocalDensity.current
    val starHeightDp = with(density) { emptyStarBitmap.height.toDp() }
    val starWidthDp = with(density) { emptyStarBitmap.width.toDp() }
    // The spacing is converted to pixels here because the draw code places stars in pixel offsets.
    val starSpacingPx = with(density) { starSpacing.toPx() }

    Spacer(
        modifier = modifier
            .width(starWidthDp * 5 + starSpacing * 4)
            .height(starHeightDp)
            .drawBehind {
                drawRatingStars(
                    rating = rating,
                    emptyStarBitmap = emptyStarBitmap,
                    filledStarBitmap = filledStarBitmap,
                    starSpacing = starSpacingPx
                )
            }
    )
}

fun DrawScope.drawRatingStars(
    rating: Float,
    emptyStarBitmap: ImageBitmap,
    filledStarBitmap: ImageBitmap,
    starSpacing: Float
) {
    drawClippedStars(rating, emptyStarBitmap, filledStarBitmap, starSpacing)
}

fun DrawScope.drawClippedStars(
    rating: Float,
    emptyStarBitmap: ImageBitmap,
    filledStarBitmap: ImageBitmap,
    starSpacing: Float
) {
    val starWidth = emptyStarBitmap.width.toFloat()
    val canvasHeight = size.height
    // Counts the gaps lying fully left of the rating, so the cut point skips each gap it passes.
    val integerPart = rating.toInt()

    // The empty stars go straight onto the canvas, outside the layer, so the clearing below cannot
    // erase them.
    repeat(5) { index ->
        drawImage(
            image = emptyStarBitmap,
            topLeft = Offset(index * starWidth + index * starSpacing, 0f)
        )
    }

    drawWithLayer {
        for (i in 0 until 5) {
            drawImage(
                image = filledStarBitmap,
                topLeft = Offset(i * starWidth + i * starSpacing, 0f)
            )
        }
        // Clear the filled stars past the rating so the empty ones underneath show through.
        val clipStartX = rating * starWidth + integerPart * starSpacing
        val clipWidth = starWidth * 5 + starSpacing * 4 - clipStartX
        drawRect(
            color = Color.Transparent,
            topLeft = Offset(clipStartX, 0f),
            size = Size(clipWidth, canvasHeight),
            blendMode = BlendMode.SrcIn
        )
    }
}

// Draws into an offscreen layer so the blend mode only affects what the block draws.
fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        // A null bounds rectangle makes the layer cover the whole canvas; restoreToCount then
        // draws the layer back onto the canvas.
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}
