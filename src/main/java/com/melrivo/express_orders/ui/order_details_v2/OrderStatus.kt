/*
 * Renders one order's status row: an icon beside a one-line status label and the order's formatted
 * date. The icon comes from painter, and the label and its color come from the same split: the two
 * canceled values against every other status. Because both use that split, a canceled order always
 * gets a canceled icon and a canceled label. Any status that is not canceled shows as delivered.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.imageStyle
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.R
import com.melrivo.express_orders.domain.models.OrderStatus
import java.time.Instant

@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    orderState: OrderStatus,
    date: Instant,
    restaurantType: String
) {
    Row(
        modifier      = modifier.padding(
            vertical = 8.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.Top
    ) {
        // painter is itself composable because painterResource reads resources during composition,
        // so it can only be called from inside this composable scope.
        val painter = painter(restaurantType, orderState)
        Image(
            painter            = painter,
            contentDescription = null,
            modifier           = Modifier
                .padding(end = 8.dp)
                .imageStyle()
                .size(48.dp),
        )

        // Destructures a Pair of label and color. For example, CANCELED_BY_STORE gives the
        // canceled string in statusCanceledColor, while every other value falls to the delivered
        // pair.
        val (statusText, statusTextColor) = when (orderState) {
            OrderStatus.CANCELED_BY_USER, OrderStatus.CANCELED_BY_STORE -> stringResource(R.string.order_state_canceled) to ExpressTheme.colors.statusCanceledColor()
            else                                                        -> stringResource(R.string.order_stateDelivered_message) to ExpressTheme.colors.statusDeliveredColor()
        }

        // weight(1f) gives the text column the width left after the 48dp icon and its 8dp end
        // padding, so a long label is cut with an ellipsis instead of widening the row.
        Column(
            modifier            = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 24dp height with wrapContentHeight centers the single line vertically in
            // that slot, so every row keeps the same height whatever the font metrics.
            Text(
                modifier  = Modifier
                    .height(24.dp)
                    .wrapContentHeight(),
                text      = statusText,
                color     = statusTextColor,
                textAlign = TextAlign.Center,
                overflow  = TextOverflow.Ellipsis,
                maxLines  = 1,
                style     = ExpressTheme.typography.statusTextStyle(),
            )
            // This local val shadows the Instant parameter, so from here on date is the formatted
            // String.
            val date = LocalExpressLocale.current.formatDate(date)
            Text(
                modifier = Modifier
                    .height(20.dp)
                    .wrapContentHeight(),
                text     = date,
                color    = ExpressTheme.colors.dateTextColor(),
                style    = ExpressTheme.typography.dateTextStyle()
            )
        }
    }
}

/**
 * Maps the restaurant type and status to a drawable. "store" and "dark_store" get their own icons,
 * and any other string, including an empty one, falls to the food icons. Matching is exact and
 * case-sensitive, so ("dark_store", CANCELED_BY_USER) gives ic_groceries_canceled but "Store" gets
 * a food icon.
 */
@Composable
fun painter(restaurantType: String, orderState: OrderStatus): Painter {
    return when (orderState) {
        OrderStatus.CANCELED_BY_USER, OrderStatus.CANCELED_BY_STORE -> when (restaurantType) {
            "store"      -> painterResource(R.drawable.ic_store_canceled)
            "dark_store" -> painterResource(R.drawable.ic_groceries_canceled)
            else         -> painterResource(R.drawable.ic_food_canceled)
        }

        else                                                        -> when (restaurantType) {
            "store"      -> painterResource(R.drawable.ic_store_delivered)
            "dark_store" -> painterResource(R.drawable.ic_groceries_delivered)
            else         -> painterResource(R.drawable.ic_food_delivered)
        }
    }
}
