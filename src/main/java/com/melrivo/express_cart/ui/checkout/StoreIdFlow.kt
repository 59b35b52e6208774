/*
 * A cold flow that maps each upstream cart to its shop id; each collect starts a fresh upstream
 * collection, and repeated ids are not filtered.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoreIdFlow(private val upstream: Flow<CartModel?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StoreIdCollector(collector))
    }
}
