/*
 * Routes store-model clicks to a callback. Invoking the object and calling handleItemClick
 * directly both reach onItemClick with the same StoreModel, with nothing added in between.
 */
package com.melrivo.express_search.ui.list

import com.melrivo.express_search.domain.models.StoreModel

class SearchItemClickHandler(
    private val onItemClick: (storeModel: StoreModel) -> Unit,
) : (StoreModel) -> Unit {
    override fun invoke(storeModel: StoreModel) {
        handleItemClick(storeModel)
    }

    fun handleItemClick(storeModel: StoreModel) {
        onItemClick(storeModel)
    }
}
