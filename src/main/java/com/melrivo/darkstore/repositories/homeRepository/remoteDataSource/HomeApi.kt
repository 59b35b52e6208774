/*
 * Declares a Retrofit endpoint that POSTs a request body to a path carrying the store id and
 * suspends until the response is parsed into store details.
 */
package com.melrivo.darkstore.repositories.homeRepository.remoteDataSource

import com.melrivo.darkstore.repositories.homeRepository.model.StoreDetailsRepositoryDTO
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeApi {
    @POST("/mobile/users/v2/darkstores/{darkstore_id}")
    suspend fun fetchGeneralInfo(
        @Path("darkstore_id") storeId: String,
        @Body request: RequestBody
    ): StoreDetailsRepositoryDTO
}
