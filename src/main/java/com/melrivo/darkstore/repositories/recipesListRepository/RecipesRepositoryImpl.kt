/*
 * Loads a store's recipes through the API, keeps the raw DTO list in memory and returns them
 * mapped as a RecipesState. findRecipeById searches that kept list, so a fetch must succeed before
 * lookups return anything.
 */
package com.melrivo.darkstore.repositories.recipesListRepository

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.recipesListRepository.model.RecipeDetailsRepositoryDTO
import com.melrivo.darkstore.repositories.recipesListRepository.model.RecipesState
import com.melrivo.darkstore.repositories.recipesListRepository.model.toRecipe
import com.melrivo.darkstore.repositories.recipesListRepository.model.toRecipes
import com.melrivo.darkstore.repositories.recipesListRepository.remoteDataSource.CarouselListApi

class RecipesListRepositoryImpl(
    private val carouselListApi: CarouselListApi
) : RecipesListRepository {
    /**
     * Holds the list from the latest successful fetch, and a failed fetch leaves any earlier list
     * in place.
     */
    private lateinit var recipes: List<RecipeDetailsRepositoryDTO>
    override suspend fun fetchRecipes(storeId: String): RecipesState {
        return try {
            val recipesDto = carouselListApi.fetchRecipes(storeId)
            recipes = recipesDto.recipes
            RecipesState.Success(recipesDto.toRecipes())
        } catch (e: Exception) {
            ErrorMapper.resolveError(e, RecipesState.Loading, RecipesState.Error)
        }
    }

    override fun findRecipeById(id: String): RecipeDetailsBusinessModel? {
        // Before any successful fetch the lateinit list is unassigned, so this returns null
        // instead of throwing.
        if (!::recipes.isInitialized) return null
        // With duplicate ids the first match wins.
        val recipeDetailsRepositoryDto = recipes.firstOrNull { it.id == id }
        return recipeDetailsRepositoryDto?.toRecipe()
    }
}
