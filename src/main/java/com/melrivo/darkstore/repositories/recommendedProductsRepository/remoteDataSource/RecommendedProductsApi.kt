/*
 * Declares the Retrofit call that fetches recommended products for one dark store, putting storeId
 * into the darkstore_id path segment and decoding the body into the response DTO.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.recommendedProductsRepository.model.RecommendedProductsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface RecommendedProductsApi {
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/user-recommended-products")
    suspend fun fetchRecommendedProducts(
        @Path("darkstore_id") storeId: String
    ):  RecommendedProductsRepositoryDTO
}
