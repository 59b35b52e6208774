/*
 * Declares a Retrofit GET call that fetches a dark store's section categories, putting the store
 * id into the path and returning the parsed response.
 */
package com.melrivo.darkstore.repositories.forYouRepository.remoteDataSource

import com.melrivo.darkstore.repositories.forYouRepository.model.ForYouCategoriesRepositoryDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ForYouApi {
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/categories?isSection=true")
    suspend fun fetchForYouCategoriesList(
        @Path("darkstore_id") storeId: String,
    ): ForYouCategoriesRepositoryDto
}
