/*
 * Implements OrderProgressStep for an order that has been placed. icon returns a fixed drawable
 * id, and the description getter builds a new StringResource on every read.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

internal class OrderPlacedProgressStep : OrderProgressStep {
    override val icon: Int
        get() = OrdersDrawables.ic_express_progress_order_placed

    override val description: UiText.StringResource
        get() = UiText.StringResource(OrdersStrings.order_tracking_order_placed_description)
}
