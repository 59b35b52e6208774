/*
 * Lazily builds one ObserveProductQuantityUseCase from the search products repository and the
 * local repository, and hands out that same instance until clear resets it.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.observeProductQuantityUseCase.ObserveProductQuantityUseCase

object ObserveProductQuantityUseCaseProvider {
    private var observeProductQuantityUseCase: ObserveProductQuantityUseCase? = null

    fun clear() {
        observeProductQuantityUseCase = null
    }

    /**
     * The first call constructs and caches the use case. Every later call returns it unchanged
     * until clear sets the field back to null.
     */
    fun getObserveProductQuantityUseCase(): ObserveProductQuantityUseCase {
        return observeProductQuantityUseCase ?: ObserveProductQuantityUseCase(
            SearchProductsDataModule.searchProductsRepository,
            LocalRepositoryHolder.getLocalRepository()
        ).also { observeProductQuantityUseCase = it }
    }
}
