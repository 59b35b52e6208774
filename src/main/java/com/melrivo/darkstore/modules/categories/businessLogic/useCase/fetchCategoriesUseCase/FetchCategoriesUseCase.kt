/*
 * Fetches the categories for the stored store id on the IO dispatcher and reports progress through
 * two caller-supplied callbacks: the loading callback first, then one result callback. A non-empty
 * success list is saved to the shared categories repository before it is reported, so the
 * repository and the caller end up with the same list. Each repository outcome is mapped onto one
 * case of the nested sealed result type.
 */
package com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel
import com.melrivo.darkstore.repositories.categoriesRepository.CategoriesRepository
import com.melrivo.darkstore.repositories.categoriesRepository.model.CategoriesResult
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCategoriesUseCase(
    private val categoriesRepository: CategoriesRepository,
    private val saveCategoriesRepository: SaveSharedCategoriesRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
) {
    suspend operator fun invoke(
        notifyLoadCategoriesLoading: () -> Unit,
        notifyLoadCategoriesResult: (result: FetchCategoriesResult) -> Unit,
    ) {
        // Both callbacks run on the IO dispatcher, not on the caller's dispatcher, so whatever
        // they do must be safe off the main thread.
        withContext(Dispatchers.IO) {
            notifyLoadCategoriesLoading()
            when (
                val result = categoriesRepository.fetchCategories(
                    storeId = credentialsPreferencesRepository.getStoreId(),
                )) {
                is CategoriesResult.Success -> {
                    // An empty success list is reported as EmptyResult and is neither saved nor
                    // wrapped in Success.
                    if (result.data.isEmpty()) {
                        notifyLoadCategoriesResult(FetchCategoriesResult.EmptyResult)
                        return@withContext
                    }
                    val businessModels = result.data
                    businessModels.also { fetchedCategories ->
                        saveCategoriesRepository.saveCategoriesList(fetchedCategories)
                    }
                    notifyLoadCategoriesResult(
                        FetchCategoriesResult.Success(businessModels)
                    )
                }
                CategoriesResult.Failure -> notifyLoadCategoriesResult(FetchCategoriesResult.FailureResult)

                CategoriesResult.Empty -> notifyLoadCategoriesResult(FetchCategoriesResult.ErrorResult)
            }
        }
    }

    /**
     * Outcomes handed to the result callback; the three objects carry no data, and only Success
     * holds the fetched list.
     */
    sealed interface FetchCategoriesResult {
        object EmptyResult : FetchCategoriesResult
        object FailureResult : FetchCategoriesResult
        object ErrorResult : FetchCategoriesResult
        data class Success(val data: List<CategoriesDetailsBusinessModel>) : FetchCategoriesResult
    }
}
