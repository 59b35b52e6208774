/*
 * Collects a Boolean flow and writes each emitted value into the view model's
 * addressLoadingStateFlag, so the latest value wins.
 */
package com.melrivo.express_cart.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutFlagCollector(private val model: CartCheckoutViewModel): FlowCollector<Boolean> {
    suspend fun publishCheckoutEnabled(enabled: Boolean) {
        model.addressLoadingStateFlag.value = enabled
    }

    override suspend fun emit(value: Boolean) {
        publishCheckoutEnabled(value)
    }
}
