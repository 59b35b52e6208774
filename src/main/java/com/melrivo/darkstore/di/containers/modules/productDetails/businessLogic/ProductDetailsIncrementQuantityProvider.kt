/*
 * Caches one IncrementQuantityUseCase, built on first call from six repositories, three of them
 * tracking repositories: product details, similar products and recommended products. Unlike the
 * decrement provider, it also takes the similar-products tracking repository.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.productDetails.data.ProductDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

internal object ProductDetailsIncrementQuantityProvider {
    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    /**
     * Only this provider's reference is dropped. The repositories it was built from stay held by
     * their own containers until those are cleared.
     */
    fun clear() {
        incrementQuantityUseCase = null
    }

    /**
     * Returns the stored instance, or builds and stores a new one when the field is null.
     */
    fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return incrementQuantityUseCase ?: IncrementQuantityUseCase(
            LocalRepositoryHolder.getLocalRepository(),
            ProductDetailsDataContainer.getProductDetailsRepository(),
            ProductDetailsDataContainer.getProductDetailsTrackingRepository(),
            SimilarProductsDataProvider.getTrackingRepository(),
            SaveProductRepositoryHolder.getSaveProductRepository(),
            RecommendedProductsRepositoryProvider.getTrackingRepository(),
        ).also { incrementQuantityUseCase = it }
    }
}
