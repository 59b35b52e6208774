/*
 * Renders the restaurant row with its name, image and rating, followed by the same 8.dp divider
 * that the other section rows use.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

internal class OrderTrackingInfoItem(
    private val name: String,
    private val image: String,
    private val rating: Float
) {
    @Composable
    fun LazyItemScope.renderItem() {

        renderRestaurantInfo(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 16.dp),
            name = name,
            image = image,
            rating = rating
        )
        // A startIndent of 0.dp makes the divider span the full width, so it marks a section break
        // rather than drawing a thin hairline.
        Divider(
            modifier = Modifier.padding(top = 18.dp),
            color = ExpressTheme.colors.divider,
            thickness = 8.dp,
            startIndent = 0.dp
        )
    }
}
