/*
 * Draws a five-star rating row from a single 24dp icon, tinting stars from the left as active up
 * to the truncated rating and the rest as inactive.
 */
package com.melrivo.express_orders.ui.order_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables

@Composable
fun OrderDetailsBodyRatingCardStars(
    modifier: Modifier = Modifier,
    rating: Float,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // toInt drops the fraction, so 3.9 shows 3 active stars; capping at 5 keeps 5 -
        // finalRating from going negative for larger ratings.
        val finalRating = rating.toInt().coerceAtMost(5)
        repeat(finalRating) {
            Icon(
                painter = painterResource(OrdersDrawables.ic_star_curved),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ExpressTheme.colors.starActive
            )
        }

        // Inactive stars fill the remaining slots, so 3.9 gives 3 active and 2 inactive, five in
        // total.
        repeat(5 - finalRating) {
            Icon(
                painter = painterResource(OrdersDrawables.ic_star_curved),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ExpressTheme.colors.starInactive
            )
        }

    }
}
