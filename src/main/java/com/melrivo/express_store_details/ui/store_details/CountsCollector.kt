package com.melrivo.express_store_details.ui.store_details

import kotlinx.coroutines.flow.FlowCollector

internal class CountsCollector(private val viewModel: StoreDetailsViewModel) :
    FlowCollector<Map<String, Int>> {
    /**
     * Only products already tracked in productCounts are updated; extra keys in the map are
     * ignored.
     */
    override suspend fun emit(map: Map<String, Int>) {
        // Products missing from the emitted map are reset to zero
        viewModel.productCounts.forEach { (productId, count) ->
            count.value = map[productId] ?: 0
        }
    }
}
