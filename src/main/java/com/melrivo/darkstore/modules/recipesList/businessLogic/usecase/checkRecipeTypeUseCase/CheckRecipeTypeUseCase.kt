/*
 * Looks up a recipe by id and acts on its type. For an in-app recipe it stores the id in the
 * second repository and then runs notifyInAppView. For an out-of-app recipe it passes the recipe's
 * url, with an http scheme added when the url has none, to notifyOutAppView. An unknown id returns
 * at once, and other types do nothing, so neither callback runs.
 */
package com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase.model.RecipeType
import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.recipesListRepository.RecipesListRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository

class CheckRecipeTypeUseCase(
    private val recipesRepository: RecipesListRepository,
    private val sharedRecipesRepository: RecipeIdRepository,
) {

    fun openRecipe(
        id: String,
        notifyInAppView: () -> Unit,
        notifyOutAppView: (String) -> Unit,
    ) {
        val recipe = recipesRepository.findRecipeById(id) ?: return
        val typeEnum = RecipeType.fromValue(recipe.type)
        when (typeEnum) {
            RecipeType.IN_APP_VIEW -> {
                // The id is saved before notifyInAppView runs, so it is already stored when the
                // callback runs.
                sharedRecipesRepository.saveRecipeId(id)
                notifyInAppView()
            }

            RecipeType.OUT_APP_VIEW -> notifyOutAppView(ensureHttpScheme(recipe))
            else -> Unit
        }
    }

    private fun ensureHttpScheme(recipe: RecipeDetailsBusinessModel): String {
        return if (recipe.url.startsWith("https://").not()
                && recipe.url.startsWith("http://").not()
        ) {
            "http://${recipe.url}"
        } else {
            recipe.url
        }
    }
}
