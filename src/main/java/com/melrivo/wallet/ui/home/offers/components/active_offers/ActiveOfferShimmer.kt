/*
 * Draws a loading placeholder for the active offers list. ActiveOfferShimmer builds one gradient
 * brush whose end point moves with an endless animation, then passes it to CartShimmerItem, which
 * paints every grey bar with that same brush. Because all bars share one brush, they shimmer in
 * step. The multiple flag chooses between one placeholder card and six.
 */
package com.melrivo.wallet.ui.home.offers.components.active_offers

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
@Preview(showBackground = true)
fun ActiveOfferShimmer(multiple: Boolean = false) {
    // Half-transparent, lighter, then half-transparent again, so a paler band sits in the middle
    // of the gradient.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.5f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.5f)
    )

    // The transition is remembered across recompositions, and each new animated value recomposes
    // this function, rebuilding the brush.
    val transition = rememberInfiniteTransition()
    // The value rises linearly from 0 to 1000 over 1000 ms, then jumps back to 0 because of
    // Restart, so at 500 ms it is 500.
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The start stays at (200, 200) while the end slides along the diagonal, so the band sweeps
    // across the bars. Below 200 the gradient runs toward the top-left, and at 200 start and end
    // meet.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = 200f, y = 200f),
        end = Offset(
            x = translateAnim,
            y = translateAnim
        )
    )

    // This is the only brush the item uses, so every bar animates from this one transition.
    CartShimmerItem(
        brush = brush,
        multiple = multiple
    )
}

@Composable
fun CartShimmerItem(
    brush: Brush,
    multiple: Boolean
) {
    Column(modifier = Modifier.padding(16.dp),horizontalAlignment = Alignment.Start) {
        // Padding comes before height, clip and background, so the 10 dp gap stays transparent and
        // only the 15 dp bar is painted.
        Spacer(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(15.dp)
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth(0.2f)
                .background(brush)
        )

        Spacer(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(15.dp)
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth(0.4f)
                .background(brush)
        )

        // a single placeholder card, or six when multiple
        repeat(1.takeIf { !multiple }?:6) {
            // Padding follows height, so the 16 dp gap falls inside the 120 dp and the white card
            // itself is about 104 dp tall.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(top = 16.dp),
                shape = RoundedCornerShape(6),
                color = Color.White,
                elevation = 2.dp
            ) {
                // Bottom alignment applies to the left column; the right bar overrides it with its
                // own alignment.
                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The weight gives this column the width left over by the right bar, and the
                    // fractional widths inside are fractions of that space.
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                        Spacer(
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .height(15.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .fillMaxWidth(0.5f)
                                .background(brush)
                        )

                        Spacer(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .height(15.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .fillMaxWidth(0.3f)
                                .background(brush)
                        )
                    }

                    // This unweighted child is measured before the weighted column, taking 30% of
                    // the row's width. Its align call centres it vertically against the row's
                    // Bottom setting.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(15.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .fillMaxWidth(0.3f)
                            .background(brush)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }

}
