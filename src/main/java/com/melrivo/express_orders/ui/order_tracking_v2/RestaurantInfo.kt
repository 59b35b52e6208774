/*
 * Draws one restaurant row: a round 48dp Coil-loaded image, the name on a single line and a star
 * with the rating beside it. The image URL lives in remembered state. When the painter reports an
 * error, a LaunchedEffect rewrites that URL with a swapped host prefix, which builds a new request
 * and starts one more load.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources

@Composable
fun RestaurantInfo(
    modifier: Modifier = Modifier,
    name: String,
    image: String,
    rating: Float,
) {
    // Holds the URL actually requested. It starts as image, resets when image changes, and
    // otherwise changes only when the fallback below rewrites it.
    var imageUrl by remember(image) { mutableStateOf(image) }
    Row(
        modifier = modifier
            .padding(
                top = 16.dp,
                start = 8.dp,
                end = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The request is rebuilt on every recomposition from imageUrl, so changing imageUrl is
        // what makes the painter load a different address.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build()
        val painter = rememberAsyncImagePainter(request)
        // Reading painter.state here makes each load-state change recompose this row; isError is
        // true only for the Error state.
        val state = painter.state
        val isError = state is AsyncImagePainter.State.Error
        // Falls back to the production host when the image fails to load
        LaunchedEffect(isError) {
            if (isError) {
                imageUrl = image.replace("https://food-stg.", "https://food.")
            }
        }
        // Clipping before background keeps the placeholder colour round, and that colour shows
        // while loading or after a failure; a null contentDescription marks the image as
        // decorative.
        Image(
            modifier = Modifier
                .size(48.dp)
                .clip(shape = RoundedCornerShape(percent = 50))
                .background(color = ExpressTheme.colors.imagePlaceholder),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the text column all the width left after the image, so a long name is
        // cut with an ellipsis instead of pushing the row.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                Modifier
                    .height(24.dp)
                    .padding(top = 2.dp, bottom = 2.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The child's own BottomCenter alignment overrides the Box's TopStart, so the name
                // sits at the bottom of the 20dp area left inside the padding.
                Text(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = name,
                    color = ExpressTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.title,
                )
            }
            CompoundText(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .height(16.dp),
                icon = painterResource(id = DrawableResources.ic_star_s),
                iconColor = ExpressTheme.colors.textSecondary,
                spacing = 4.dp,
                text = String.format("%.1f", rating),
                textColor = ExpressTheme.colors.textSecondary,
                textStyle = ExpressTheme.typography.caption,
            )
        }
    }
}
