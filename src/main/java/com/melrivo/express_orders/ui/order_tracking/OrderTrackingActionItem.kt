/*
 * Renders one lazy-list row with the courier's delivery info and its two action callbacks, then a
 * thick divider that separates it from the next row. The constructor holds all the data, so
 * renderItem takes no arguments.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.domain.models.CourierDetails
import com.melrivo.express_orders.domain.models.OrderStatus

internal class OrderTrackingActionItem(
    private val status: OrderStatus,
    private val courier: CourierDetails?,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val showActions: Boolean,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // This is true only for statuses that OrderStatus's comparison orders before ARRIVED, so
        // the delivery block counts as active until arrival.
        val compose = status < OrderStatus.ARRIVED
        renderDeliveryInfo(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 16.dp),
            item = courier,
            isActive = compose,
            primaryButtonClick = onPrimaryClick,
            secondaryButtonClick = onSecondaryClick,
            showActions = showActions
        )
        Divider(
            modifier = Modifier.padding(top = 18.dp),
            color = ExpressTheme.colors.divider,
            thickness = 8.dp,
            startIndent = 0.dp
        )

    }
}
