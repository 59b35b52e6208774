/*
 * Turns the parsed recipe response into business models, copying each field one to one.
 */
package com.melrivo.darkstore.repositories.recipesListRepository.model

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel

/**
 * Keeps the order and count of the parsed list, so an empty data array gives an empty list.
 */
fun RecipesRepositoryDTO.toRecipes() = recipes.map { it.toRecipe() }

fun RecipeDetailsRepositoryDTO.toRecipe() = RecipeDetailsBusinessModel(
    id = id,
    actionName = actionName,
    name = name,
    shortDescription = shortDescription,
    image = image,
    type = type,
    url = url
)
