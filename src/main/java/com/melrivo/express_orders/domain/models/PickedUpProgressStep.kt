/*
 * Implements OrderProgressStep for the picked-up stage, pairing its drawable with the on-the-way
 * description text. A new StringResource is built on every description read.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

internal class PickedUpProgressStep : OrderProgressStep {
    override val icon: Int
        get() = OrdersDrawables.ic_express_progress_picked_up

    override val description: UiText.StringResource
        get() = UiText.StringResource(OrdersStrings.order_tracking_delivery_on_the_way_description)
}
