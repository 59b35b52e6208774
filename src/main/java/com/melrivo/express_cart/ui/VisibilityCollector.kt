/*
 * Assigns each collected Boolean to the view model's cartBusyFlow value, with emit and publish
 * sharing one path.
 */
package com.melrivo.express_cart.ui

import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(private val viewModel: CartViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        publish(value)
    }

    suspend fun publish(value: Boolean) {
        viewModel.cartBusyFlow.value = value
    }
}
