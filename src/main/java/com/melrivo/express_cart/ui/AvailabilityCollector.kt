/*
 * Writes each collected Boolean into the value of the view model's recommendations flag flow.
 */
package com.melrivo.express_cart.ui

import kotlinx.coroutines.flow.FlowCollector

class AvailabilityCollector(private val viewModel: CartViewModel) : FlowCollector<Boolean> {

    /**
     * Delegates to publish, so flow collection and direct calls go through one path.
     */
    override suspend fun emit(value: Boolean) {
        publish(value)
    }

    suspend fun publish(value: Boolean) {
        viewModel.getRecommendationsFlagFlow().value = value
    }
}
