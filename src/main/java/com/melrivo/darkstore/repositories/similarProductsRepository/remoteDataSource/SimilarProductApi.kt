/*
 * Retrofit endpoint that fetches products similar to one product in a given store; both ids fill
 * the URL path and the response is parsed into the DTO.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.similarProductsRepository.model.SimilarProductsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface SimilarProductApi {

    @GET("/mobile/users/v2/darkstores/{darkstore_id}/products/{product_id}/search-similar")
    suspend fun fetchSimilarProducts(
        @Path("darkstore_id") storeId: String,
        @Path("product_id") productId: String
    ): SimilarProductsRepositoryDTO
}
