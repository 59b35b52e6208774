package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_orders.domain.models.ProductDetailModel

internal class OrderReceiptKeyLambda(
    private val items: List<ProductDetailModel>,
) : Function1<Int, Any?> {
    /**
     * An out-of-range index still throws IndexOutOfBoundsException before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // the item is looked up, but its content type is always null
        items[index]
        return null
    }
}
