/*
 * Forwards each cart's shop id downstream. A null cart or a null shop produces a null emission,
 * not a skipped one.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.FlowCollector

class TitleMapCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<CartModel?> {
    override suspend fun emit(value: CartModel?) {
        downstream.emit(
            value?.shop?.id
        )
    }
}
