/*
 * Lazily builds one FetchRecommendedProductsUseCase and caches it until clear sets the field back
 * to null. The product repository comes from RecommendedProductsRepositoryProvider, whose cache
 * this clear does not touch, so a rebuilt use case gets the same repository instance unless that
 * provider is cleared too. The other four repositories come from shared holders.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.FetchRecommendedProductsUseCase

object FetchProductsUseCaseProvider {
    private var fetchProductsUseCase: FetchRecommendedProductsUseCase? = null

    internal fun getFetchProductsUseCase(): FetchRecommendedProductsUseCase {
        return fetchProductsUseCase ?: createFetchProductsUseCase().also {
            fetchProductsUseCase = it
        }
    }

    internal fun clear() {
        fetchProductsUseCase = null
    }

    private fun createFetchProductsUseCase(): FetchRecommendedProductsUseCase {
        val recommendedProductsRepository = RecommendedProductsRepositoryProvider.getRepository()
        val credentialsRepository =
            PreferencesRepositoryHolder
                .getPreferencesRepository()
        val localRepository =
            LocalRepositoryHolder
                .getLocalRepository()
        val melrivoExpressDarkStoreRepository =
            MelrivoExpressDarkStoreRepositoryHolder
                .getMelrivoExpressDarkStoreRepository()
        val saveSharedStoreDetailsRepository =
            SaveSharedStoreDetailsRepositoryHolder
                .getSaveSharedStoreDetailsRepository()
        // Constructor order differs from the order the locals are fetched: the local repository
        // goes second and the preferences repository, named credentialsRepository here, third.
        // Keep these positions when adding parameters.
        return FetchRecommendedProductsUseCase(
            recommendedProductsRepository,
            localRepository,
            credentialsRepository,
            melrivoExpressDarkStoreRepository,
            saveSharedStoreDetailsRepository,
        )
    }
}
