/*
 * Wraps the recipe list found under the response's top-level data key.
 */
package com.melrivo.darkstore.repositories.recipesListRepository.model

import com.google.gson.annotations.SerializedName

data class RecipesRepositoryDTO(
    @SerializedName("data") val recipes: List<RecipeDetailsRepositoryDTO>
)
