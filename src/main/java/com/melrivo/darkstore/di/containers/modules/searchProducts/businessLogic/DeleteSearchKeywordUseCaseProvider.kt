/*
 * Lazily creates a single DeleteSearchKeywordUseCase, backed only by the search products
 * repository, and keeps it until clear resets the cache.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.deleteSearchKeywordUseCase.DeleteSearchKeywordUseCase

object DeleteSearchKeywordUseCaseProvider {
    private var deleteSearchKeywordUseCase: DeleteSearchKeywordUseCase? = null

    fun clear() {
        deleteSearchKeywordUseCase = null
    }

    /**
     * The first call builds and caches the use case. Later calls return that same instance until
     * clear nulls it.
     */
    fun getDeleteSearchKeywordUseCase(): DeleteSearchKeywordUseCase {
        return deleteSearchKeywordUseCase ?: DeleteSearchKeywordUseCase(
            SearchProductsDataModule.searchProductsRepository,
        ).also { deleteSearchKeywordUseCase = it }
    }
}
