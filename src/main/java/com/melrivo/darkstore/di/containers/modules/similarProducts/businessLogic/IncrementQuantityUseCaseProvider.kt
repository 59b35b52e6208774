/*
 * Caches one IncrementQuantityUseCase, built on first request from the similar products and
 * tracking repositories plus the shared local and saved store details repositories. clear drops it
 * so the next call rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

internal object IncrementQuantityUseCaseProvider {
    private var useCase: IncrementQuantityUseCase? = null

    fun getUseCase(): IncrementQuantityUseCase {
        // Compared with the decrement use case, this one also receives the saved store details
        // repository as its fourth argument.
        return useCase ?: IncrementQuantityUseCase(
            SimilarProductsDataProvider.getSimilarProductsRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            SimilarProductsDataProvider.getTrackingRepository(),
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { useCase = it }
    }

    fun clear(){
        useCase = null
    }

}
