/*
 * Emits exactly one Boolean per call. It is true only when order-again stores exist, no filter is
 * set and no category is selected. For example, two stores plus one active filter emits false.
 */
package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.StoreModel
import kotlinx.coroutines.flow.FlowCollector

class ShowOrderAgainFlowTransform () {

    suspend operator fun invoke(
        collector : FlowCollector<Boolean>,
        orderAgainStores: List<StoreModel>,
        filters : List<FilterOption>,
        category: CategoryModel?
    ) {
        if ( orderAgainStores.isNotEmpty() &&
            filters.isEmpty() &&
            category == null
        ) collector.emit(true)
        else collector.emit(false)
    }
}
