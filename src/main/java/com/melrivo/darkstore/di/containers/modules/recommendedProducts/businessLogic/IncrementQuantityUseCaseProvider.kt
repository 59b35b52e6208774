/*
 * Lazily builds one IncrementQuantityUseCase and caches it until clear. It takes the same three
 * repositories as the decrement use case plus the shared store-details repository. The product and
 * tracking repositories both come from RecommendedProductsRepositoryProvider, so the two quantity
 * use cases share those instances while that provider stays uncleared.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

internal object IncrementQuantityUseCaseProvider {
    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        // On the first call the new use case is stored by also, so later calls return the same
        // object until clear resets the field.
        return incrementQuantityUseCase ?: createIncrementQuantityUseCase().also {
            incrementQuantityUseCase = it
        }
    }

    internal fun clear() {
        incrementQuantityUseCase = null
    }

    private fun createIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return IncrementQuantityUseCase(
            RecommendedProductsRepositoryProvider.getRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            RecommendedProductsRepositoryProvider.getTrackingRepository(),
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
        )
    }
}
