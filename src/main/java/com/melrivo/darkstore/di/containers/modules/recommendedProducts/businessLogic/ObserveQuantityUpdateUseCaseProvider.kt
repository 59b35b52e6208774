/*
 * Lazily builds one ObserveQuantityUpdateUseCase from the recommended-products, preferences, local
 * and shared store-details repositories, and caches it until clear resets the field. The product
 * repository is the cached one from RecommendedProductsRepositoryProvider, so this use case works
 * on the same repository instance as the fetch and quantity use cases until that provider is
 * cleared.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

object ObserveQuantityUpdateUseCaseProvider {
    private var observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase? = null

    internal fun getObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        return observeQuantityUpdateUseCase ?: createObserveQuantityUpdateUseCase().also {
            observeQuantityUpdateUseCase = it
        }
    }

    internal fun clear() {
        observeQuantityUpdateUseCase = null
    }

    private fun createObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        val recommendedProductsRepository = RecommendedProductsRepositoryProvider.getRepository()
        val preferencesRepository =
            PreferencesRepositoryHolder
                .getPreferencesRepository()
        val localRepository =
            LocalRepositoryHolder
                .getLocalRepository()
        val saveSharedStoreDetailsRepository =
            SaveSharedStoreDetailsRepositoryHolder
                .getSaveSharedStoreDetailsRepository()
        // Constructor order is product, local, preferences, then store details, which differs from
        // the order the locals are fetched; keep these positions when adding parameters.
        return ObserveQuantityUpdateUseCase(
            recommendedProductsRepository,
            localRepository,
            preferencesRepository,
            saveSharedStoreDetailsRepository,
        )
    }
}
