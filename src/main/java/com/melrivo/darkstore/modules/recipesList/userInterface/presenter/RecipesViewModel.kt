/*
 * Exposes the recipes screen as two StateFlows: uiState, replaced at each fetch step, and event, a
 * single slot for a pending navigation. loadRecipes launches the fetch use case in viewModelScope
 * and maps each result to a list state. openRecipe asks the type use case where a recipe goes and
 * writes the answer into event. Because a StateFlow skips a value equal to the current one, event
 * only emits again for an equal navigation after clearEvent has set it back to null.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase.CheckRecipeTypeUseCase
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.FetchRecipesUseCase
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.FetchRecipesUseCase.FetchRecipesResult
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipeNavigation
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipesListState
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.toPresenterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecipesViewModel(
    private val fetchRecipesUseCase: FetchRecipesUseCase,
    private val checkRecipeTypeUseCase: CheckRecipeTypeUseCase,
) : ViewModel() {

    private val mutableUiState =
        MutableStateFlow<RecipesListState>(RecipesListState.ErrorState)
    val uiState: StateFlow<RecipesListState> = mutableUiState.asStateFlow()

    /**
     * Null means that no navigation is pending.
     */
    private val mutableEvent = MutableStateFlow<RecipeNavigation?>(null)
    val event: StateFlow<RecipeNavigation?> = mutableEvent.asStateFlow()

    /**
     * Each call launches a new coroutine, and overlapping calls are not cancelled. Their callbacks
     * can therefore finish in any order, and the last one to write uiState wins.
     */
    fun loadRecipes() {
        viewModelScope.launch {
            fetchRecipesUseCase.invoke(
                notifyLoadRecipesLoading = {
                    mutableUiState.value = RecipesListState.EmptyState
                },
                onResult = {
                    applyFetchResult(it)
                }
            )
        }
    }

    private fun applyFetchResult(
        result: FetchRecipesResult,
    ) {
        when (result) {
            is FetchRecipesResult.Success -> {
                // Every business model is converted with toPresenterModel into a mutable list so
                // that an extra item can be appended.
                val models = result.data.map { it.toPresenterModel() }.toMutableList()
                // With several recipes the last one is appended once more
                if (models.size > 1) {
                    models.add(models.last())
                }
                // The dot flag is computed after the append. One recipe gives a size of 1 and no
                // dots, while three recipes give a size of 4 and dots.
                mutableUiState.value =
                    RecipesListState.SuccessState(
                        data = models,
                        isDotIndicatorVisible = models.size > 1
                    )
            }

            FetchRecipesResult.Failure ->
                mutableUiState.value = RecipesListState.InitialState

            FetchRecipesResult.Unavailable ->
                mutableUiState.value =
                    RecipesListState.RetryState

            FetchRecipesResult.Empty ->
                mutableUiState.value =
                    RecipesListState.LoadingState
        }
    }

    /**
     * This runs synchronously on the caller's thread. An unknown id, or a type with no branch,
     * leaves event unchanged.
     */
    fun openRecipe(id: String) {
        checkRecipeTypeUseCase.openRecipe(
            id = id,
            notifyInAppView = {
                mutableEvent.value = RecipeNavigation.NoNavigation
            },
            notifyOutAppView = { url ->
                mutableEvent.value =
                    RecipeNavigation.OutAppViewNavigation(url)
            },
        )
    }


    /**
     * Clearing the slot lets a later navigation equal to the last one be emitted again.
     */
    fun clearEvent() {
        mutableEvent.value = null
    }
}
