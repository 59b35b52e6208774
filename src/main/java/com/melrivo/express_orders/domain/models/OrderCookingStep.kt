/*
 * Supplies the cooking stage of order progress, with a fixed drawable and a description string
 * resource built fresh on each read.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

class OrderCookingStep : OrderProgressStep {
    override val icon: Int
        get() = OrdersDrawables.ic_express_progress_order_cooking
    /**
     * Narrows the interface's UiText to StringResource.
     */
    override val description: UiText.StringResource
        get() = UiText.StringResource(OrdersStrings.order_tracking_preparing_order_description)
}
