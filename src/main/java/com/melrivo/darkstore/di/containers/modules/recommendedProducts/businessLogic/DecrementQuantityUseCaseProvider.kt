/*
 * Lazily builds one DecrementQuantityUseCase from the recommended-products repository, its
 * tracking repository and the shared local repository, and caches it until clear. Clearing here
 * does not clear RecommendedProductsRepositoryProvider, so a rebuilt use case reuses that
 * provider's cached repositories.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase

internal object DecrementQuantityUseCaseProvider {
    private var decrementQuantityUseCase: DecrementQuantityUseCase? = null

    fun getDecrementQuantityUseCase(): DecrementQuantityUseCase {
        return decrementQuantityUseCase ?: createDecrementQuantityUseCase().also {
            decrementQuantityUseCase = it
        }
    }

    internal fun clear() {
        decrementQuantityUseCase = null
    }

    private fun createDecrementQuantityUseCase(): DecrementQuantityUseCase {
        // Unlike IncrementQuantityUseCaseProvider, no store-details repository is passed here.
        return DecrementQuantityUseCase(
            RecommendedProductsRepositoryProvider.getRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            RecommendedProductsRepositoryProvider.getTrackingRepository()
        )
    }
}
