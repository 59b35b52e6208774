/*
 * Supplies a cached DecrementPopularProductsQuantityUseCase. It is built from the popular products
 * and tracking repositories of PopularProductsDataProvider plus the shared local repository.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.popularProducts.data.PopularProductsDataProvider
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.DecrementPopularProductsQuantityUseCase

object PopularProductsDecrementQuantity {

    /**
     * Null until the first getUseCase call, and null again after clearUseCase.
     */
    private var useCase: DecrementPopularProductsQuantityUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    /**
     * Clearing this field alone does not clear PopularProductsDataProvider, so a rebuilt use case
     * can still receive the repositories that the provider already cached.
     */
    fun getUseCase(): DecrementPopularProductsQuantityUseCase =
        useCase ?: DecrementPopularProductsQuantityUseCase(
            popularProductsRepository = PopularProductsDataProvider.getRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            popularProductsTrackingRepository = PopularProductsDataProvider.getTrackingRepository()
        ).also { useCase = it }
}
