/*
 * Turns an order status into localized display text for Compose screens, reading string resources
 * so the text follows the current locale and configuration. toOrderStatusText gives just the
 * title, and toTitleDesc gives a title and message pair. Both when blocks list the same eight
 * statuses with matching title resources, so a new status has to be added to both or it falls into
 * the blank branch. Both functions call stringResource, so they can only be called during
 * composition.
 */
package com.melrivo.express_orders.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.domain.models.OrderStatus

/**
 * Any status not listed here, such as a new enum value, returns an empty string, so the caller
 * shows blank text instead of failing.
 */
@Composable
fun OrderStatus.toOrderStatusText(): String {
    return when (this) {
        // The pending-payment title uses the tracking resource rather than an order_state one, and
        // toTitleDesc uses that same resource.
        OrderStatus.EPAY_PENDING -> stringResource(id = OrdersStrings.tracking_order_payment_pending_title)
        OrderStatus.PROCESSING -> stringResource(id = OrdersStrings.order_stateProcessing_title)
        OrderStatus.PREPARATION -> stringResource(id = OrdersStrings.order_statePreparation_title)
        OrderStatus.DELIVERY -> stringResource(id = OrdersStrings.order_stateDelivery_title)
        OrderStatus.ARRIVED -> stringResource(id = OrdersStrings.order_stateArrived_title)
        OrderStatus.DELIVERED -> stringResource(id = OrdersStrings.order_stateDelivered_title)
        OrderStatus.CANCELED_BY_STORE -> stringResource(id = OrdersStrings.order_stateShopCanceled_title)
        // A user cancellation reuses the order-history label as its title, and toTitleDesc does
        // the same.
        OrderStatus.CANCELED_BY_USER -> stringResource(id = OrdersStrings.orders_history_cancelledOrder)

        else -> ""
    }
}

/**
 * Both strings are resolved before the let step runs, and only then is the message blanked. For
 * example, DELIVERY with showDescription false returns the delivery title paired with "".
 */
@Composable
fun OrderStatus.toTitleDesc(showDescription: Boolean): Pair<String, String> {
    // The first value is the title and the second is the message, or empty when showDescription is false. Each title matches
    // toOrderStatusText for the same status, and unlisted statuses give two empty strings.
    return when (this) {
        OrderStatus.EPAY_PENDING -> Pair(
            stringResource(id = OrdersStrings.tracking_order_payment_pending_title),
            stringResource(id = OrdersStrings.order_stateEpayPending_message)
        )

        OrderStatus.PROCESSING -> Pair(
            stringResource(id = OrdersStrings.order_stateProcessing_title),
            stringResource(id = OrdersStrings.order_stateProcessing_message)
        )

        OrderStatus.PREPARATION -> Pair(
            stringResource(id = OrdersStrings.order_statePreparation_title),
            stringResource(id = OrdersStrings.order_statePreparation_message)

        )

        OrderStatus.DELIVERY -> Pair(
            stringResource(id = OrdersStrings.order_stateDelivery_title),
            stringResource(id = OrdersStrings.order_stateDelivery_message)
        )

        OrderStatus.ARRIVED -> Pair(
            stringResource(id = OrdersStrings.order_stateArrived_title),
            stringResource(id = OrdersStrings.order_stateArrived_message)

        )

        OrderStatus.DELIVERED -> Pair(
            stringResource(id = OrdersStrings.order_stateDelivered_title),
            stringResource(id = OrdersStrings.order_stateDelivered_message)

        )

        OrderStatus.CANCELED_BY_STORE -> Pair(
            stringResource(id = OrdersStrings.order_stateShopCanceled_title),
            stringResource(id = OrdersStrings.order_stateShopCanceled_message)

        )

        OrderStatus.CANCELED_BY_USER -> Pair(
            stringResource(id = OrdersStrings.orders_history_cancelledOrder),
            stringResource(id = OrdersStrings.order_stateUserCanceled_message)
        )

        else -> Pair("", "")
    }.let { if (showDescription) it else it.copy(second = "") }
}
