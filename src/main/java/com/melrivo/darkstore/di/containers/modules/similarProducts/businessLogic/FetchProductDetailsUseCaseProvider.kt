/*
 * Caches one FetchSimilarProductsUseCase and assembles it on first request. It uses this feature's
 * products repository plus four shared holders: local, preferences, saved product and saved store
 * details.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.FetchSimilarProductsUseCase

internal object FetchProductDetailsUseCaseProvider {
    private var useCase: FetchSimilarProductsUseCase? = null

    fun getUseCase(): FetchSimilarProductsUseCase {
        // The holders are consulted only when no use case is cached. The argument order must match
        // the use case constructor.
        return useCase ?: FetchSimilarProductsUseCase(
            SimilarProductsDataProvider.getSimilarProductsRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
            SaveProductRepositoryHolder.getSaveProductRepository(),
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { useCase = it }
    }

    /**
     * Only this provider's reference is dropped; the shared holders keep their repositories for
     * other features.
     */
    fun clear(){
        useCase=null
    }
}
