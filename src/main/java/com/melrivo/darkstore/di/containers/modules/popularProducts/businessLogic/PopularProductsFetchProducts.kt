/*
 * Lazily creates one FetchPopularProductsUseCase and keeps it in a process-wide object. Its five
 * dependencies come from separate holders. The popular products repository comes from
 * PopularProductsDataProvider. The local, preferences, dark store and shared store-details
 * repositories come from the common repository holders.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.popularProducts.data.PopularProductsDataProvider
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.FetchPopularProductsUseCase

object PopularProductsFetchProducts {

    private var useCase: FetchPopularProductsUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    /**
     * The preferences repository is passed as credentialsRepository. If
     * PopularProductsDataProvider has already built its repository, this use case shares that same
     * instance with the other popular products use cases.
     */
    fun getUseCase(): FetchPopularProductsUseCase =
        useCase ?: FetchPopularProductsUseCase(
            popularProductsRepository = PopularProductsDataProvider.getRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            melrivoExpressDarkStoreRepository = MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository(),
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { useCase = it }
}
