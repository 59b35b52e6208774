/*
 * Caches one DecrementQuantityUseCase, built on first request from the similar products
 * repository, the shared local repository and the tracking repository. clear drops it so the next
 * getUseCase builds a fresh one.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase

internal object DecrementQuantityUseCaseProvider {
    private var useCase: DecrementQuantityUseCase? = null

    fun getUseCase(): DecrementQuantityUseCase {
        // Repositories are fetched only when nothing is cached. If the data provider is cleared
        // alone, this use case keeps the old repositories.
        return useCase ?: DecrementQuantityUseCase(
            SimilarProductsDataProvider.getSimilarProductsRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            SimilarProductsDataProvider.getTrackingRepository()
        ).also { useCase = it }
    }

    fun clear(){
        useCase = null
    }

}
