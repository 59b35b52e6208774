package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.StoreSelection
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.SelectedStore
import kotlinx.coroutines.flow.FlowCollector

class DeliveryResultHandler(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, resource: Resource<List<SectionModel>>, deliveryInfo: SelectedStore?) {
        when {
            // An explicit selection takes priority over the loaded sections. The category id is
            // passed only for category-route selections; other selections pass null.
            deliveryInfo != null -> {
                val categoryId = (deliveryInfo as? SelectedStore.CategoryRoute)?.categoryId
                viewModel.openDarkStore(deliveryInfo.store, deliveryInfo.route, categoryId)
                viewModel.updateStatus(StoreSelection.StoreSelected(deliveryInfo.store.id))
            }
            // With several sections, or a first store that cannot auto-open, the status is left
            // unchanged. Only a non-Success resource with no selection sets NoStore.
            resource is Resource.Success -> {
                val sections = resource.data
                // Open the store directly when there is exactly one section whose first store allows it
                val firstStore = sections.singleOrNull()?.stores?.firstOrNull()
                val shouldAutoOpen = firstStore?.isDarkStore == true && sections.size == 1
                if (shouldAutoOpen) {
                    // Indexing cannot fail here because auto-open implies one section with at
                    // least one store.
                    val store = sections[0].stores[0]
                    viewModel.openDarkStore(store)
                    viewModel.updateStatus(StoreSelection.StoreSelected(store.id))
                }
            }
            else -> viewModel.updateStatus(StoreSelection.NoStore())
        }
        // Every branch ends with a single true emission.
        collector.emit(true)
    }
}
