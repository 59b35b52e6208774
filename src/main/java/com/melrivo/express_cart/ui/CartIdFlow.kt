/*
 * A flow that maps each CartModel to its shop id through CartIdMapper, each time it is collected.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartIdFlow(private val upstream: Flow<CartModel>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CartIdMapper(collector))
    }
}
