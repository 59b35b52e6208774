/*
 * Lazily builds and caches the use case that fetches For You categories, from the For You
 * repository and the preferences repository.
 */
package com.melrivo.darkstore.di.containers.modules.forYou.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.forYou.data.ForYouDataModule
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.FetchForYouCategoriesUseCase

object FetchForYouCategoriesUseCaseProvider {
    private var fetchForYouCategoriesUseCase: FetchForYouCategoriesUseCase? = null

    /**
     * Drops only this use case; ForYouDataModule keeps its repository, so a rebuild reuses that
     * repository unless the module was cleared too.
     */
    fun clear() {
        fetchForYouCategoriesUseCase = null
    }

    fun getFetchForYouCategoriesUseCase(): FetchForYouCategoriesUseCase {
        return fetchForYouCategoriesUseCase ?: run {
            val forYouRepository = ForYouDataModule.getForYouRepository()
            val preferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository()
            FetchForYouCategoriesUseCase(forYouRepository, preferencesRepository)
                .also { fetchForYouCategoriesUseCase = it }
        }
    }
}
