/*
 * Store selection callback bound to one list position; it records the dynamic sorting analytics
 * event with the store and position, then reports the store's id.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.domain.models.StoreModel

internal class SelectStoreAction(
    private val model: HomeViewModel,
    private val index: Int,
    private val onSelected: (storeId: String) -> Unit,
) : (StoreModel) -> Unit {
    override fun invoke(store: StoreModel) {
        model.trackAnalyticDynamicSorting(store, index)
        onSelected(store.id)
    }
}
