/*
 * Declares a Retrofit GET call that loads a darkstore's secondary recipes, with the store id
 * filling the path and isSecondary fixed to true.
 */
package com.melrivo.darkstore.repositories.secondaryBannersRepository.remoteDataSource

import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.SecondaryBannersRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface SecondaryBannersApi {

    @GET("/mobile/users/v2/darkstores/{darkstore_id}/recipes?isSecondary=true")
    suspend fun fetchRecipes(
        @Path("darkstore_id") storeId: String,
    ): SecondaryBannersRepositoryDTO
}
