/*
 * On a successful category load, consumes a serviceId from saved state. A matching category's
 * store opens through the view model, and an unknown id sets the shared sheetVisible flag. True is
 * emitted to the collector on every call, whatever the resource.
 */
package com.melrivo.express_store_explore.ui.home

import androidx.lifecycle.SavedStateHandle
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.unavailable_content.sheetVisible
import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.FilterType
import kotlinx.coroutines.flow.FlowCollector

class ServiceIdMatcher(val handle: SavedStateHandle, val viewModel: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, resource: Resource<List<CategoryModel>>, selection: FilterType?) {
        if (resource is Resource.Success) {
            handle.get<String>("serviceId")?.let { id ->
                val category = resource.data.find { it.id == id }
                if (category != null) {
                    viewModel.openDarkStoreFromCategories(category)
                } else {
                    sheetVisible = true
                }
                // The id is removed after either outcome, so a later load does not act on it
                // again.
                handle.remove<String>("serviceId")
            }
            // Any non-null selection resets the global filter type by emitting null.
            selection?.let { ExpressStoreExplore.requireInstance().filterType.emit(null) }
        }
        collector.emit(true)
    }
}
