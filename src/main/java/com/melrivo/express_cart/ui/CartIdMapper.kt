/*
 * A collector adapter that forwards only the shop id of each non-null CartModel to a String
 * collector.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartModel
import kotlinx.coroutines.flow.FlowCollector

class CartIdMapper(private val downstream: FlowCollector<String>) :
    FlowCollector<CartModel> {
    override suspend fun emit(value: CartModel) {
        downstream.emit(
            value.shop.id
        )
    }
}
