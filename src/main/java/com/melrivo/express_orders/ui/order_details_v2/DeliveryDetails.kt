/*
 * Renders a stateless delivery section: a title, then a row that pairs a vertical route graphic
 * with pickup and drop-off text. The restaurant's name and address fill the upper 64dp block, and
 * the user's address type and address fill the lower one. Fixed heights line each block up with a
 * ring in the left column. Output depends only on the two data arguments, the string resources and
 * ExpressTheme.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.RestaurantData
import com.melrivo.express_orders.data.UserAddressData

/**
 * Takes no modifier, so callers cannot pad or resize the section; the title's fillMaxWidth
 * stretches it to the parent's maximum width.
 */
@Composable
fun DeliveryDetails(
    restaurantData: RestaurantData,
    userAddressData: UserAddressData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title sits in a fixed 28dp slot, and wrapContentHeight centres the measured text
        // vertically inside it.
        Text(
            text = stringResource(OrdersStrings.orderDetails_delivery_title),
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp)
                .wrapContentHeight(),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.sectionTitle,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Route indicator: pickup marker, connecting line, drop-off marker
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Pushes the pickup ring down 8dp so its centre lands at 21dp, level with the
                // restaurant name, which its block centres at about 22dp.
                Spacer(modifier = Modifier.height(8.dp))
                // A 26dp box padded by 6dp leaves 14dp, so the 3dp pickup ring is drawn on a 14dp
                // circle; the border comes after the padding, so the padding stays outside the
                // ring.
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .padding(6.dp)
                        .border(3.dp, ExpressTheme.colors.pickupMarker, CircleShape)
                )
                // Padding of 11dp on each side of a 24dp width leaves a 2dp strip, centred under
                // the rings and painted in the route colour for 34dp.
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(34.dp)
                        .padding(horizontal = 11.dp)
                        .background(ExpressTheme.colors.routeLine)
                        .wrapContentSize()
                )
                // Adds 8dp more of the same strip, so the line runs 42dp between the two rings.
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(8.dp)
                        .padding(horizontal = 11.dp)
                        .background(ExpressTheme.colors.routeLine)
                        .wrapContentSize()
                )
                // The drop-off ring's centre falls at 8+26+34+8+13 = 89dp, near the delivery
                // title, which is centred at 86dp in the second block.
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .padding(6.dp)
                        .border(3.dp, ExpressTheme.colors.dropOffMarker, CircleShape)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This block is a fixed 64dp; wrapContentHeight centres the 24dp title and 20dp
                // subtitle (44dp in all), leaving 10dp above and below.
                Column(
                    modifier = Modifier
                        .height(64.dp)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Fixed heights and single lines keep long names or addresses from shifting
                    // the lower block out of line with its ring.
                    Text(
                        text = restaurantData.restaurantName,
                        modifier = Modifier
                            .height(24.dp)
                            .wrapContentHeight(),

                        color = ExpressTheme.colors.textPrimary,
                        maxLines = 1,
                        style = ExpressTheme.typography.itemTitle,
                    )
                    Text(
                        text = restaurantData.restaurantAddress,
                        modifier = Modifier
                            .height(20.dp)
                            .wrapContentHeight(),
                        color = ExpressTheme.colors.textPrimary,
                        maxLines = 1,
                        style = ExpressTheme.typography.itemSubtitle,
                    )
                }
                // Starts at 64dp, so the two blocks span 128dp while the route graphic spans
                // 102dp.
                Column(
                    modifier = Modifier
                        .height(64.dp)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // An empty addressType falls back to the localised delivery_location string;
                    // any other value is shown unchanged.
                    val addressType = userAddressData.addressType.ifEmpty { stringResource(OrdersStrings.delivery_location) }
                    Text(
                        text = addressType,
                        modifier = Modifier
                            .height(24.dp)
                            .wrapContentHeight(),
                        color = ExpressTheme.colors.textPrimary,
                        maxLines = 1,
                        style = ExpressTheme.typography.itemTitle,
                    )
                    Text(
                        text = userAddressData.userAddress,
                        modifier = Modifier
                            .height(20.dp)
                            .wrapContentHeight(),
                        color = ExpressTheme.colors.textPrimary,
                        maxLines = 1,
                        style = ExpressTheme.typography.itemSubtitle,
                    )
                }
            }
        }
    }
}
