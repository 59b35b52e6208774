/*
 * Passes each category list resource, in any state, straight to the view model's category update
 * handler.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.models.CategoryModel

class StoreListHandler(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(resource: Resource<List<CategoryModel>>) {
        viewModel.handleCategoryUpdate(resource)
    }
}
