/*
 * Holds a lazily created FetchCategoriesUseCase built from the categories, shared-categories and
 * preferences repositories, each taken from its own provider or holder. The instance is kept until
 * clear sets it back to null.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.categories.data.CategoriesRepositoryProvider
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchCategoriesUseCase.FetchCategoriesUseCase

object FetchCategoriesUseCaseProvider {
    private var fetchCategoriesUseCase : FetchCategoriesUseCase? = null

    fun clear (){
        fetchCategoriesUseCase = null
    }

    /**
     * The three dependencies are looked up only when nothing is cached. A cached use case keeps
     * the repositories it was built with until clear runs, even if their holders are reset.
     */
    fun getFetchCategoriesUseCase () = fetchCategoriesUseCase ?: FetchCategoriesUseCase(
        categoriesRepository = CategoriesRepositoryProvider.getCategoriesRepository(),
        saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
        credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository()
    ).also { fetchCategoriesUseCase = it }

}
