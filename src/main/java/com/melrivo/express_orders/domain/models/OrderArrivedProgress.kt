/*
 * Describes the order-arrived step for the OrderProgressStep interface by supplying its drawable
 * icon and its description string resource.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

class OrderArrivedProgress : OrderProgressStep {
    /**
     * Getter that returns the resource id each time it is read, without storing any state.
     */
    override val icon: Int
        get() = OrdersDrawables.ic_express_progress_order_arrived

    /**
     * Builds a new StringResource on every read instead of caching one.
     */
    override val description: UiText.StringResource
        get() = UiText.StringResource(OrdersStrings.order_tracking_order_arrived_description)
}
