/*
 * Adapts a downstream store-id collector, forwarding each cart's shop id, or null when the cart or
 * shop is missing.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.FlowCollector

internal class StoreIdCollector(private val collector: FlowCollector<String?>) : FlowCollector<CartModel?> {
    override suspend fun emit(value: CartModel?) {
        collector.emit(value?.shop?.id)
    }
}
