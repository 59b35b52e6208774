/*
 * Declares the Retrofit suspend call for a store's recipes, which puts storeId into the
 * darkstore_id path segment and parses the body into RecipesRepositoryDTO.
 */
package com.melrivo.darkstore.repositories.recipesListRepository.remoteDataSource

import com.melrivo.darkstore.repositories.recipesListRepository.model.RecipesRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface CarouselListApi {

    @GET("/mobile/users/v2/darkstores/{darkstore_id}/recipes")
    suspend fun fetchRecipes(
        @Path("darkstore_id") storeId: String
    ): RecipesRepositoryDTO
}
