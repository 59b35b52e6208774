/*
 * Supplies one cached FetchSearchProductsUseCase. It is built from four dependencies: the search
 * products repository, the local repository, the preferences repository and the search tracking
 * repository. The instance lives until clear.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.FetchSearchProductsUseCase

object FetchSearchProductsUseCaseProvider {
    private var fetchSearchProductsUseCase: FetchSearchProductsUseCase? = null

    fun clear() {
        fetchSearchProductsUseCase = null
    }

    /**
     * All four dependencies are read once, when the use case is built. Calls that hit the cache do
     * not consult the holders or the data module again. Calling clear first makes the next call
     * pick up whatever they return then.
     */
    fun getFetchSearchProductsUseCase(): FetchSearchProductsUseCase {
        return fetchSearchProductsUseCase ?: FetchSearchProductsUseCase(
            SearchProductsDataModule.searchProductsRepository,
            LocalRepositoryHolder.getLocalRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
            SearchProductsDataModule.searchProductsTrackingRepository
        ).also { fetchSearchProductsUseCase = it }
    }
}
