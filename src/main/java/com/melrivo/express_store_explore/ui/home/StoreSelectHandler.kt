/*
 * Handles a store tap in a home section. The section tap is tracked on every call with the store's
 * index. Then a dark store is opened and its status shown, or any other store's id goes to the
 * selection callback.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.domain.AnalyticsEvent
import com.melrivo.express_store_explore.domain.models.SectionModel
import com.melrivo.express_store_explore.domain.models.StoreModel

class StoreSelectHandler(
    private val model: HomeViewModel,
    private val section: SectionModel,
    private val onStoreIdSelected: (String) -> Unit,
) : (StoreModel, Int) -> Unit {
    override fun invoke(store: StoreModel, index: Int) {
        model.trackAnalyticDynamicSorting(
            store,
            index,
            AnalyticsEvent.SectionTap(section.id),
        )
        if (store.isDarkStore) {
            model.openDarkStore(store)
            model.showStoreStatus(store.id)
        } else onStoreIdSelected(store.id)
    }
}
