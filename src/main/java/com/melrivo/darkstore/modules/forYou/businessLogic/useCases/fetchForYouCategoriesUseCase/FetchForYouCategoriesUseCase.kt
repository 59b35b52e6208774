package com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase

import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.fetchForYouCategoriesUseCase.model.ForYouCategory
import com.melrivo.darkstore.repositories.forYouRepository.ForYouRepository
import com.melrivo.darkstore.repositories.forYouRepository.model.ForYouCategoriesResult
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchForYouCategoriesUseCase(
    private val forYouRepository: ForYouRepository,
    private val credentialsRepository: SettingsRepository
) {

    /**
     * Success always carries a non-empty list, because an empty one is reported as Empty.
     */
    sealed interface FetchResult{
        data class Success(val data:List<ForYouCategory>):FetchResult
        object Failure: FetchResult
        object Unavailable: FetchResult
        object Empty: FetchResult
    }

    /**
     * Executes the use case for fetching "For You" categories.
     *
     * @param notifyForYouCategoriesLoading Callback function to notify the loading state when fetching categories.
     * @param notifyForYouCategoriesResult Callback function to notify the result of fetching categories.
     */
    suspend fun execute(
        notifyForYouCategoriesLoading: () -> Unit,
        notifyForYouCategoriesResult: (FetchResult) -> Unit
    ) {
        // Both callbacks run on an IO dispatcher thread, so receivers must hand any UI work to the
        // main thread.
        withContext(Dispatchers.IO) {
            // Signalled before the store id read and the fetch, so callers see loading even when the
            // fetch then fails.
            notifyForYouCategoriesLoading()
            val storeId = credentialsRepository.getStoreId()
            when (val result = forYouRepository.fetchForYouCategories(storeId)) {
                is ForYouCategoriesResult.Success -> {
                    if (result.data.data.isNotEmpty()) {
                        notifyForYouCategoriesResult(FetchResult.Success(result.data.data))
                    } else {
                        notifyForYouCategoriesResult(FetchResult.Empty)
                    }
                }

                is ForYouCategoriesResult.Failure -> {
                    notifyForYouCategoriesResult(FetchResult.Failure)
                }

                // A Loading result from the repository is reported as Unavailable, not as loading.
                ForYouCategoriesResult.Loading -> {
                    notifyForYouCategoriesResult(FetchResult.Unavailable)
                }
            }
        }
    }


}
