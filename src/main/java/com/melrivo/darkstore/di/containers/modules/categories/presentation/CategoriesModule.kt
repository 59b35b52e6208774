/*
 * Lazily builds a CategoriesViewModelFactory from the fetch-categories and set-category-index use
 * cases and returns it until clear(). clear() resets the whole categories graph: the repository,
 * the shared categories holder, both use case providers and the factory itself, so the next get
 * call rebuilds the factory and its use cases.
 */
package com.melrivo.darkstore.di.containers.modules.categories.presentation

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.categories.businessLogic.FetchCategoriesProvider
import com.melrivo.darkstore.di.containers.modules.categories.businessLogic.SetCategoryIndexProvider
import com.melrivo.darkstore.di.containers.modules.categories.data.CategoriesRepositoryProvider

object CategoriesModule {
    private var viewModelFactory: CategoriesViewModelFactory? = null

    fun getViewModelFactory(): CategoriesViewModelFactory {
        if (viewModelFactory == null) {
            val fetchCategoriesUseCase = FetchCategoriesProvider.getFetchCategoriesUseCase()
            val setCategoryIndexUseCase = SetCategoryIndexProvider.getSetCategoryIndexUseCase()
            viewModelFactory = CategoriesViewModelFactory(
                fetchCategoriesUseCase = fetchCategoriesUseCase,
                setCategoryIndexUseCase = setCategoryIndexUseCase
            )
        }
        return viewModelFactory!!
    }

    fun clear() {
        CategoriesRepositoryProvider.clear()
        SaveSharedCategoriesRepositoryHolder.clear()
        FetchCategoriesProvider.clear()
        SetCategoryIndexProvider.clear()
        // Reset last; otherwise get would keep returning a factory that holds the old use cases.
        viewModelFactory = null
    }
}
