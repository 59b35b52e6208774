/*
 * Place-order action: it logs the order-requested event, calls makeOrder, then sends a
 * purchase-initiated event with currency, order value, shop type and payment id.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.utils.toNonNullMap

class PlaceOrderLambda(
    private val model: CartCheckoutViewModel,
    private val orderValue: Float,
) : () -> Unit {
    override fun invoke() {
        model.trackEvent(AnalyticsEvent.OFSE_ORDER_CONFIRMATION_ORDER_REQUESTED)
        model.makeOrder()
        model.trackEventWithParams(AnalyticsEvent.LMDCSS_AC_Purchase_Initiated) { toNonNullMap("Melrivo_Currency" to model.addressDetails.getCurrency(),
            "order_value" to orderValue,
            "store_type" to model.cart.value?.getShop()?.getType(),
            "Melrivo_OrderId" to (model.paymentInfo.value?.getId()?: "")) }
    }
}
