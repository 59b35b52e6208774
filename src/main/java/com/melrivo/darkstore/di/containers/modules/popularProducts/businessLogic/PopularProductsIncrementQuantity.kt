/*
 * Builds on demand and caches one IncrementPopularProductsQuantityUseCase. It combines the popular
 * products and tracking repositories from PopularProductsDataProvider with the local and shared
 * store-details repositories.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.popularProducts.data.PopularProductsDataProvider
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.IncrementPopularProductsQuantityUseCase

object PopularProductsIncrementQuantity {

    private var useCase: IncrementPopularProductsQuantityUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    /**
     * Unlike the decrement use case, this one also takes the shared store-details repository. Its
     * repositories stay fixed for the life of the cached instance, until clearUseCase sets the
     * field back to null.
     */
    fun getUseCase(): IncrementPopularProductsQuantityUseCase =
        useCase ?: IncrementPopularProductsQuantityUseCase(
            repository = PopularProductsDataProvider.getRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            popularProductsTrackingRepository = PopularProductsDataProvider.getTrackingRepository(),
            sharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { useCase = it }
}
