/*
 * Implements OrderProgressStep for a failed payment, pairing the payment-failed drawable with the
 * payment_failed string. A new StringResource is created on each description read.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.ui.common.UiText
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

internal class PaymentFailedProgressStep : OrderProgressStep {
    override val icon: Int
        get() = OrdersDrawables.ic_express_progress_payment_failed

    override val description: UiText.StringResource
        get() = UiText.StringResource(OrdersStrings.payment_failed)
}
