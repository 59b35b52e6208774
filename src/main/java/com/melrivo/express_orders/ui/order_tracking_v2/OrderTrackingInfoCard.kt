/*
 * Renders an order tracking summary card: a top section chosen by whether a courier is assigned,
 * then the price with its payment method, then order detail actions, with dividers between them.
 * All data and click callbacks come from the caller, and the card keeps no state of its own, only
 * forwarding events upward.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.OrderStatus
import com.melrivo.express_orders.domain.models.PaymentMethodModel

@Composable
internal fun OrderTrackingInfoCard(
    hasCourier: Boolean,
    courier: CourierDetails?,
    storeName: String,
    storeImage: String,
    storeHeight: Float,
    paymentMethod: PaymentMethodModel,
    onDial: () -> Unit,
    onMessage: () -> Unit,
    state: OrderStatus,
    onOrderDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
    onHeightMeasured: (Dp) -> Unit,
    formattedPrice: String
) {
    // Modifier order matters here: padding comes first, so the border and background are drawn
    // 16dp inside the outer bounds, which leaves a margin around the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .border(
                width = 1.dp,
                color = ExpressTheme.colors.border,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .background(ExpressTheme.colors.background)
            .wrapContentHeight()
    ) {
        // The branch depends on hasCourier alone, so DeliveryInfo can still receive a null
        // courier; onHeightMeasured goes only to DeliveryInfo, so no height is reported while the
        // store section shows.
        if (hasCourier)
            DeliveryInfo(
                courier = courier,
                onDial = onDial,
                onMessage = onMessage,
                onHeightMeasured = onHeightMeasured
            )
        else
            RestaurantInfo(
                name = storeName,
                image = storeImage,
                rating = storeHeight
            )
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = ExpressTheme.colors.divider,
            thickness = 1.dp
        )
        Price(
            paymentMethod = paymentMethod,
            formattedPrice = formattedPrice
        )
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = ExpressTheme.colors.divider,
            thickness = 1.dp
        )
        // The cancel button appears only for statuses ordered before PREPARATION; once the status
        // reaches PREPARATION or any later one, it is hidden.
        OrderDetails(
            showCancelButton = state < OrderStatus.PREPARATION,
            onOrderDetailsClick = onOrderDetailsClick,
            onCancelClick = onCancelClick
        )
    }
}
