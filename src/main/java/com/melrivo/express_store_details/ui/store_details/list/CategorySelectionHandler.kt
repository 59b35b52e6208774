/*
 * Adapts a three-argument category callback into a one-argument one by adding the current store's
 * id and the fixed label.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.runtime.State
import com.melrivo.express_store_details.domain.models.StoreDetailsModel

class CategorySelectionHandler(private val onCategorySelected: (String, String, String) -> Unit, private val label: String, private val storeState: State<StoreDetailsModel?>) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        // The `!!` means this throws if the store state still holds null, so it must only run once
        // a store model is loaded.
        onCategorySelected(storeState.value!!.id, categoryId, label)
    }
}
