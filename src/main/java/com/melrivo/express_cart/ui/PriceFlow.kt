/*
 * A flow that maps nullable carts to their shop's minimumCart through PriceMapCollector. A null
 * cart yields null.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceFlow(private val upstream: Flow<CartModel?>) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        upstream.collect(PriceMapCollector(collector))
    }
}
