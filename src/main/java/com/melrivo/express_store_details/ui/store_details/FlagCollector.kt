/*
 * Writes each emitted Boolean into the view model's busyRestaurantFlow, overwriting its previous
 * value.
 */
package com.melrivo.express_store_details.ui.store_details

import kotlinx.coroutines.flow.FlowCollector

internal class FlagCollector(private val viewModel: StoreDetailsViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(flag: Boolean) {
        viewModel.busyRestaurantFlow.value = flag
    }
}
