/*
 * Loads the recipes for the current store and reports the outcome through two callbacks. The
 * loading callback runs first, on the caller's context. Then the store id is read, the fetch runs,
 * and the repository state is mapped to one FetchRecipesResult. A successful fetch with an empty
 * list becomes Empty rather than Success, so Success always carries at least one recipe.
 */
package com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.recipesListRepository.RecipesListRepository
import com.melrivo.darkstore.repositories.recipesListRepository.model.RecipesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRecipesUseCase(
    private val credentialsRepository: SettingsRepository,
    private val recipesRepository: RecipesListRepository,
) {

    interface FetchRecipesResult {
        data class Success(val data: List<RecipeDetailsBusinessModel>) : FetchRecipesResult
        object Empty : FetchRecipesResult
        object Unavailable : FetchRecipesResult
        object Failure : FetchRecipesResult
    }

    /**
     * This suspends until the fetch and mapping finish, and cancelling the caller's coroutine also
     * cancels the withContext block. At most one onResult call is made per invocation.
     */
    suspend operator fun invoke(
        notifyLoadRecipesLoading: () -> Unit,
        onResult: (FetchRecipesResult) -> Unit,
    ) {
        notifyLoadRecipesLoading.invoke()
        // The store id read and the fetch run on the IO dispatcher. onResult is also called from
        // inside this block, so it runs on an IO thread.
        withContext(Dispatchers.IO) {
            // The store id is read on each call rather than cached, so a changed store is picked
            // up on the next load.
            val storeId = credentialsRepository.getStoreId()
            val result = recipesRepository.fetchRecipes(storeId)
            when (result) {
                is RecipesState.Success -> {
                    if (result.data.isEmpty()) {
                        onResult(FetchRecipesResult.Empty)
                    } else {
                        onResult(FetchRecipesResult.Success(result.data))
                    }
                }

                RecipesState.Error -> onResult(FetchRecipesResult.Unavailable)
                is RecipesState.Loading -> onResult(FetchRecipesResult.Failure)
                else -> Unit
            }
        }
    }

}
