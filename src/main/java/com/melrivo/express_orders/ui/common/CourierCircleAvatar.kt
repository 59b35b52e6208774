/*
 * Draws a circular courier avatar loaded from a URL with Coil. While the image loads, a box filled
 * with the theme's placeholder colour is shown. If loading fails, the avatar shows either the
 * uppercased initial on a surface-coloured box or a drawable placeholder. Size and circle clip
 * apply to the whole image, so every state has the same round shape.
 */
package com.melrivo.express_orders.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
internal fun CourierCircleAvatar(
    imageUrl: String?,
    initial: Char?,
    placeholderRes: Int,
    size: Dp,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on imageUrl only, so the request is rebuilt when the URL changes and reused on other
    // recompositions.
    val model = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build()
    }

    SubcomposeAsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(CircleShape),
        loading = {
            val placeholderColor = ExpressTheme.placeholder
            Box(modifier = Modifier.drawBehind { drawRect(placeholderColor) })
        },
        error = {
            if (initial != null)
                Box(modifier = Modifier.background(ExpressTheme.colors.surface), contentAlignment = Alignment.Center) {
                    Text(
                        text = initial.toString().uppercase(),
                        modifier = Modifier,
                        color = ExpressTheme.colors.onSurface,
                        style = ExpressTheme.typography.body
                    )
                }
            else
                SubcomposeAsyncImageContent(
                    modifier = Modifier,
                    painter = painterResource(placeholderRes)
                )
        }
    )
}
