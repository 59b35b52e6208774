/*
 * Keeps a single SetProductUseCase built from the search products repository, the save product
 * repository and the search tracking repository. clear forgets it so the next request builds a new
 * one.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.setProductUseCase.SetProductUseCase

object SetProductUseCaseProvider {
    private var setProductUseCase: SetProductUseCase? = null

    fun clear() {
        setProductUseCase = null
    }

    /**
     * Builds on a cache miss, stores the result and returns it. On a hit, the stored instance
     * comes back without touching any repository holder.
     */
    fun getSetProductUseCase(): SetProductUseCase {
        return setProductUseCase ?: SetProductUseCase(
            SearchProductsDataModule.searchProductsRepository,
            SaveProductRepositoryHolder.getSaveProductRepository(),
            SearchProductsDataModule.searchProductsTrackingRepository
        ).also { setProductUseCase = it }
    }
}
