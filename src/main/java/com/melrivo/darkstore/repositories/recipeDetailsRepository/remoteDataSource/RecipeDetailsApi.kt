/*
 * Retrofit endpoint that loads one recipe's details by store and recipe id.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.recipeDetailsRepository.model.RecipeDetailsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface RecipeDetailsApi {
    /**
     * The response deserializes as the envelope, not the recipe itself.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/recipes/{recipe_id}")
    suspend fun fetchRecipeDetails(
        @Path("darkstore_id") storeId: String,
        @Path("recipe_id") recipeId: String
    ): RecipeDetailsRepositoryDTO
}
