package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.models.Category

class StoreListHandler(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(resource: Resource<List<Category>>) {
        // The resource is passed through unchanged, whatever its state.
        viewModel.applyStoreList(resource)
    }
}
