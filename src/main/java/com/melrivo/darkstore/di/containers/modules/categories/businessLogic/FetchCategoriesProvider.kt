/*
 * Lazily creates a single FetchCategoriesUseCase from the categories repository, the shared
 * categories repository and the preferences repository, and returns it until clear() drops it.
 */
package com.melrivo.darkstore.di.containers.modules.categories.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.categories.data.CategoriesRepositoryProvider
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.FetchCategoriesUseCase

object FetchCategoriesProvider {
    private var fetchCategoriesUseCase: FetchCategoriesUseCase? = null

    fun getFetchCategoriesUseCase(): FetchCategoriesUseCase {
        if (fetchCategoriesUseCase == null) {
            fetchCategoriesUseCase = FetchCategoriesUseCase(
                categoriesRepository = CategoriesRepositoryProvider.getCategoriesRepository(),
                saveCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
                credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository()
            )
        }
        return fetchCategoriesUseCase!!
    }

    /**
     * Drops only the cached use case; the repositories it used sit in their own providers and
     * holders and are reset, if at all, through their own clear calls, as CategoriesModule.clear()
     * does.
     */
    fun clear() {
        fetchCategoriesUseCase = null
    }
}
