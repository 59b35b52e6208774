/*
 * Models the three states of a recipe load: loading, failed, or loaded with business models.
 */
package com.melrivo.darkstore.repositories.recipesListRepository.model

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel

sealed interface RecipesState {
    object Loading : RecipesState
    object Error : RecipesState
    data class Success(val data: List<RecipeDetailsBusinessModel>) : RecipesState
}
