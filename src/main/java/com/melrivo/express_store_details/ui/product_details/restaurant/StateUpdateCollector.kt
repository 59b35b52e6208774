package com.melrivo.express_store_details.ui.product_details.restaurant

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each collected value into the view model's state flow.
 */
class StateUpdateCollector(
    private val model: ProductDetailsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every collected value overwrites isShopOpen, so the last emission wins.
        model.isShopOpen.value = value
    }
}
