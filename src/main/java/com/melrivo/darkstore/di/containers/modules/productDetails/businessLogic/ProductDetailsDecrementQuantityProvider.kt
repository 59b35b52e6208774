/*
 * Holds one DecrementQuantityUseCase, built on first request from the shared local and
 * save-product repositories, the product-details repository and its tracking repository, and the
 * recommended-products tracking repository.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.productDetails.data.ProductDetailsDataContainer
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase

internal object ProductDetailsDecrementQuantityProvider {
    private var decrementQuantityUseCase: DecrementQuantityUseCase? = null

    /**
     * After this, the next getDecrementQuantityUseCase call builds a fresh use case and fetches
     * its repositories again from their holders.
     */
    fun clear() {
        decrementQuantityUseCase = null
    }

    /**
     * Returns the cached instance when it is set. Otherwise the elvis branch builds one, and also
     * stores it before returning it.
     */
    fun getDecrementQuantityUseCase(): DecrementQuantityUseCase {
        return decrementQuantityUseCase ?: DecrementQuantityUseCase(
            LocalRepositoryHolder.getLocalRepository(),
            ProductDetailsDataContainer.getProductDetailsRepository(),
            ProductDetailsDataContainer.getProductDetailsTrackingRepository(),
            SaveProductRepositoryHolder.getSaveProductRepository(),
            RecommendedProductsRepositoryProvider.getTrackingRepository(),
        ).also { decrementQuantityUseCase = it }
    }
}
