/*
 * Screen states for the recipe list. Only SuccessState carries data: the presenter models to show
 * and whether the dot indicator is visible.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model

sealed interface RecipesListState {
    object LoadingState: RecipesListState
    object ErrorState: RecipesListState
    object EmptyState: RecipesListState
    object InitialState: RecipesListState
    object RetryState: RecipesListState
    data class SuccessState(
        val data:List<RecipeDetailsPresenterModel>,
        val isDotIndicatorVisible:Boolean,
    ): RecipesListState
}
