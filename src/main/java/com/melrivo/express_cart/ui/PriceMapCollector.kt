/*
 * Forwards each cart's shop minimumCart. A null cart or a null shop emits null rather than being
 * skipped.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.FlowCollector

class PriceMapCollector(private val downstream: FlowCollector<Double?>) :
    FlowCollector<CartModel?> {
    override suspend fun emit(value: CartModel?) {
        downstream.emit(
            value?.shop?.minimumCart
        )
    }
}
