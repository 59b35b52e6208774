/*
 * Holds one shared DecrementQuantityUseCase for search products. It is built on first request from
 * the search products repository, the local repository and the search tracking repository, and it
 * is dropped when clear is called.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.DecrementQuantityUseCase

object DecrementQuantityUseCaseProvider {
    private var decrementQuantityUseCase: DecrementQuantityUseCase? = null

    fun clear() {
        decrementQuantityUseCase = null
    }

    /**
     * Returns the cached instance if it exists. Otherwise it builds, stores and returns a new one,
     * so repeated calls yield the same object until clear. The repositories are looked up only at
     * build time.
     */
    fun getDecrementQuantityUseCase(): DecrementQuantityUseCase {
        return decrementQuantityUseCase ?: DecrementQuantityUseCase(
            SearchProductsDataModule.searchProductsRepository,
            LocalRepositoryHolder.getLocalRepository(),
            SearchProductsDataModule.searchProductsTrackingRepository
        ).also { decrementQuantityUseCase = it }
    }
}
