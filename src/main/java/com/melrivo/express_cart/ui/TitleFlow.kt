/*
 * A flow that maps nullable carts to their shop id through TitleMapCollector, so titles carry shop
 * ids.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(private val upstream: Flow<CartModel?>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(TitleMapCollector(collector))
    }
}
