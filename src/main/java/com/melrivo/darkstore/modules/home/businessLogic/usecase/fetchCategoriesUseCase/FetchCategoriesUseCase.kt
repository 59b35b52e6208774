/*
 * Loads categories for the saved store id and stores the list in a shared categories repository.
 * It then reports only success or failure. On success, a held title is selected again by id. Any
 * non-success result becomes a single failure object that carries no detail.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchCategoriesUseCase

import com.melrivo.darkstore.repositories.categoriesRepository.CategoriesRepository
import com.melrivo.darkstore.repositories.categoriesRepository.model.CategoriesResult
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository

class FetchCategoriesUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
) {
    suspend operator fun invoke(): FetchCategoriesResult {
        val storeId: String = credentialsPreferencesRepository.getStoreId()

        return when (val result = categoriesRepository.fetchCategories(storeId)) {
            is CategoriesResult.Success -> {
                saveSharedCategoriesRepository.saveCategoriesList(result.data)
                // A non-null title is passed to selectCategoryById only after the new list is
                // saved. A null title skips selection.
                saveSharedCategoriesRepository.title?.let {
                    saveSharedCategoriesRepository.selectCategoryById(it)
                }
                FetchCategoriesResult.FetchCategoriesSuccess
            }

            else -> {
                // Every result other than Success lands here, and its error details are dropped.
                FetchCategoriesResult.FetchCategoriesFailure
            }
        }
    }

    /**
     * Both outcomes are singleton objects, so callers can only tell which one occurred and receive
     * no data.
     */
    sealed interface FetchCategoriesResult {
        object FetchCategoriesFailure : FetchCategoriesResult
        object FetchCategoriesSuccess : FetchCategoriesResult
    }
}
