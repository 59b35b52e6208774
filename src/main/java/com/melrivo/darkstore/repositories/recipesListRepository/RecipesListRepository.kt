/*
 * Contract for fetching a store's recipes as a RecipesState and finding one recipe by id without
 * suspending.
 */
package com.melrivo.darkstore.repositories.recipesListRepository

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.recipesListRepository.model.RecipesState

interface RecipesListRepository {

    suspend fun fetchRecipes(storeId:String): RecipesState
    fun findRecipeById(id: String): RecipeDetailsBusinessModel?
}
