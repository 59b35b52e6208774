/*
 * Gson envelope whose "data" field holds the recipe payload.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository.model

import com.google.gson.annotations.SerializedName

data class RecipeDetailsRepositoryDTO(
    @SerializedName("data")
    val recipeDetails: RecipeProductsListRepositoryDTO,
)
