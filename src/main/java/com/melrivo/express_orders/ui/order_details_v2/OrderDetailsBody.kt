/*
 * Renders the order details screen as a scrollable stack of sections fed from one
 * OrderDetailsUIData, with an action area pinned beneath it. The outer column holds two children:
 * an inner column weighted to take the leftover height and scroll vertically, then orderActions.
 * Because orderActions comes after that column, it stays visible while the sections scroll.
 * Callbacks are not handled here; each is handed to the section that shows the matching control.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.data.OrderDetailsUIData

/**
 * Stateless: every value shown is read from orderDetailsUI, and the five callbacks are only
 * forwarded. The caller therefore owns state such as whether a receipt download is in progress.
 */
@Composable
fun OrderDetailsBody(
    orderDetailsUI: OrderDetailsUIData,
    downloadReceipt: () -> Unit,
    seeMenu: (key: String) -> Unit,
    openZendesk: () -> Unit,
    onOrderAgain: (storeId: String) -> Unit,
    rateOrder: (key: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)

    ) {
        // weight(1f) lets this column fill only the height left after orderActions is measured.
        // Without it, the scrolling content can take all the height and leave none for the pinned
        // actions.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            OrderStatus(
                orderState = orderDetailsUI.orderState,
                date = orderDetailsUI.deliveryData.deliveryDate,
                restaurantType = orderDetailsUI.restaurantType
            )
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = ExpressTheme.colors.divider,
                thickness = 1.dp
            )
            RestaurantInfo(orderDetailsUI.restaurantData, seeMenu)
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            OrderItems(
                productList = orderDetailsUI.productList,
                currency = orderDetailsUI.currency
            )
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            OrderDetailsReceipt(paymentDetails = orderDetailsUI.paymentDetails)
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            DeliveryDetails(
                orderDetailsUI.restaurantData,
                orderDetailsUI.userAddressData,
            )
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // The partner block and its spacer are skipped entirely when deliveryPartnerName is empty or
            // whitespace, so no blank gap is left.
            if (orderDetailsUI.deliveryData.deliveryPartnerName.isNotBlank()) {
                DeliveryPartner(orderDetailsUI.deliveryData)
                Spacer(modifier = Modifier.padding(vertical = 16.dp))
            }
            // The rating header is shown only when hasRating is true, while ratingData is passed
            // either way.
            OrderRating(
                ratingData = orderDetailsUI.ratingData,
                showHeader = orderDetailsUI.hasRating
            )
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = ExpressTheme.colors.divider,
                thickness = 1.dp
            )
            // Besides the downloadReceipt and openZendesk callbacks, the footer gets orderState
            // and the receipt download flag, so it can reflect both without holding state of its
            // own.
            footerOrderDetails(
                downloadReceipt = downloadReceipt,
                openZendesk = openZendesk,
                downloadReceiptInProgress = orderDetailsUI.downloadReceiptInProgress,
                orderState = orderDetailsUI.orderState
            )

            // The trailing 33.dp padding leaves empty room at the end of the scroll content, so
            // the last footer item does not sit flush against the pinned actions.
            Spacer(modifier = Modifier.padding(vertical = 33.dp))
        }
        // order again and rate fixed at the bottom
        orderActions(
            orderDetailsUI = orderDetailsUI,
            onOrderAgain = onOrderAgain,
            rateOrder = rateOrder
        )
    }
}
