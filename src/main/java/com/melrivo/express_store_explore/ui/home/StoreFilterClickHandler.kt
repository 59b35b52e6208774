/*
 * Handles a store tap in a category list. The tap is tracked with the store's index and the
 * category id, after which a dark store is opened and its status shown, while any other store's id
 * goes to the selection callback.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.domain.AnalyticsEvent
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.StoreModel
import com.melrivo.express_store_explore.ui.filters.FiltersViewModel

class StoreFilterClickHandler(
    private val filtersViewModel: FiltersViewModel,
    private val homeViewModel: HomeViewModel,
    private val index: Int,
    private val category: CategoryModel?,
    private val onStoreIdSelected: (String) -> Unit,
) : (StoreModel) -> Unit {
    override fun invoke(store: StoreModel) {
        // Tracking happens only when the filters model reports no options, and a null category
        // sends an empty id.
        if (filtersViewModel.hasNoOptions()) {
            homeViewModel.trackAnalyticDynamicSorting(
                store,
                index,
                AnalyticsEvent.ServiceKey(
                    category?.id.orEmpty(),
                ),
            )
        }
        if (store.isDarkStore) {
            homeViewModel.openDarkStore(store)
            homeViewModel.showStoreStatus(store.id)
        } else onStoreIdSelected(store.id)
    }
}
