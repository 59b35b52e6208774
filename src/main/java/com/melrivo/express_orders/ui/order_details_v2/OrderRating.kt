/*
 * Shows the ratings left for an order as up to two cards, delivery first and restaurant second,
 * optionally under a section title. Each card appears only when its rating value is non-null, and
 * that rating's comment becomes the card subtitle.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.RatingData

@Composable
fun OrderRating(
    ratingData: RatingData,
    showHeader: Boolean,
) {
    Column {
        // When showHeader is false, both the title and its 8dp gap are dropped, so the first card
        // starts at the top.
        if (showHeader) {
            Text(
                text = stringResource(OrdersStrings.orderDetails_rating_title),
                color = ExpressTheme.colors.titleText,
                style = ExpressTheme.typography.sectionTitle,
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        ratingData.deliveryRatingData.deliveryRating?.let { rating ->
            RatingCard(
                title = stringResource(OrdersStrings.tracking_order_delivery),
                subtitle = ratingData.deliveryRatingData.deliveryRatingComment,
                rating = rating
            )

            // This gap follows the delivery card even when no restaurant card comes after it.
            Spacer(modifier = Modifier.height(12.dp))
        }

        ratingData.restaurantRatingData.restaurantRating?.let { rating ->
            RatingCard(
                title = stringResource(OrdersStrings.tracking_order_restaurant),
                subtitle = ratingData.restaurantRatingData.restaurantRatingComment,
                rating = rating
            )
        }
    }
}
