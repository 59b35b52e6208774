/*
 * Draws a tappable restaurant row for the order details screen: a round image loaded with Coil,
 * the restaurant name over a see-menu label, and a trailing arrow icon. The image URL is kept in
 * remembered state, so when the painter reports an error the effect can rewrite that URL and the
 * painter loads again. A tap anywhere in the row passes the restaurant id to seeMenu.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.ui.common.mirror
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.RestaurantData
import com.melrivo.uicommon.DrawableResources

@Composable
fun RestaurantInfo(restaurantData: RestaurantData, seeMenu:(id:String)->Unit ) {
    // The clickable modifier is on the whole Row, so the image, text and arrow all share one tap
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { seeMenu(restaurantData.restaurantId) },
        horizontalArrangement = Arrangement.Start
    ) {
        // The initial URL is read only once, on first composition; after that, only the error
        // effect changes this value.
        val restaurantImage=remember { mutableStateOf(restaurantData.restaurantImage) }
        // The request is rebuilt from restaurantImage.value on each recomposition, so changing the
        // state starts a new load; loading and failure both show the shop placeholder.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(restaurantImage.value)
                .crossfade(true)
                .placeholder(OrdersDrawables.ic_shop_placeholder)
                .error(OrdersDrawables.ic_shop_placeholder)
                .build()
        )


        // The effect is keyed on this flag, so it restarts whenever the flag flips and does its
        // work only on the transition to true.
        val isError = painter.state is AsyncImagePainter.State.Error
        // On a load failure, retry the image from the production host
        LaunchedEffect(key1 = isError) {
            // The replacement always starts from the original URL, so a second failure sets the
            // same string; that state write does not trigger another load, which stops the retries
            // after one attempt. A URL without the matched prefix comes back unchanged and is not
            // reloaded.
            if (isError)  restaurantImage.value=restaurantData.restaurantImage.replace("https://food-stg.","https://food.")

        }
        // The fixed tinted background shows inside the 48dp circle while the image loads or where
        // the cropped image is transparent.
        Image(
            painter = painter,
            contentDescription = restaurantData.restaurantName,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color(0xFFEDEAF1)),
            contentScale = ContentScale.Crop
        )


        Column(
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            // The fixed height and single line keep long names from growing the row; overflow ends
            // in an ellipsis.
            Text(
                text = restaurantData.restaurantName,
                modifier = Modifier
                    .height(24.dp)
                    .wrapContentWidth(),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(OrdersStrings.orderDetails_options_seeMenu),
                modifier = Modifier
                    .height(20.dp)
                    .wrapContentWidth(),
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.body,
            )

        }

        // The weight fills all remaining width, pushing the arrow to the row's end.
        Spacer(modifier = Modifier.weight(1f).fillMaxWidth())

        // The arrow reuses the see-menu string as its content description.
        Icon(
            painter = painterResource(DrawableResources.ic_arrow_right_s_line),
            contentDescription = stringResource(
                id = OrdersStrings.orderDetails_options_seeMenu
            ),
            modifier = Modifier
                .size(48.dp)
                .wrapContentWidth()
                .mirror(),
            tint = ExpressTheme.colors.textPrimary,
        )
    }
}
