/*
 * Collects a Boolean flow and writes each emitted value into the view model's isProcessing state,
 * so the latest value wins.
 */
package com.melrivo.express_cart.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeAddressFlagCollector(private val model: CartCheckoutViewModel): FlowCollector<Boolean> {
    suspend fun publishChangeAddressEnabled(enabled: Boolean) {
        model.isProcessing.value = enabled
    }

    override suspend fun emit(value: Boolean) {
        publishChangeAddressEnabled(value)
    }
}
