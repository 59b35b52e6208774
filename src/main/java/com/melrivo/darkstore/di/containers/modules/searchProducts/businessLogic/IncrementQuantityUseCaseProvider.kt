/*
 * Caches one IncrementQuantityUseCase for search products. It is wired with the search products
 * repository, the local repository, the search tracking repository and the shared store details
 * repository, and clear drops it.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.IncrementQuantityUseCase

object IncrementQuantityUseCaseProvider {
    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    fun clear() {
        incrementQuantityUseCase = null
    }

    /**
     * Returns the stored instance when present. Otherwise it creates, stores and returns a new
     * one. The four repositories are fetched only during that creation, so later changes in the
     * holders reach this use case only after clear.
     */
    fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return incrementQuantityUseCase ?: IncrementQuantityUseCase(
            SearchProductsDataModule.searchProductsRepository,
            LocalRepositoryHolder.getLocalRepository(),
            SearchProductsDataModule.searchProductsTrackingRepository,
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { incrementQuantityUseCase = it }
    }
}
