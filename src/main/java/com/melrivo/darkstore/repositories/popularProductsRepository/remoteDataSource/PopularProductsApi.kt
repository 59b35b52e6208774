/*
 * Declares the Retrofit call that fetches one page of a dark store's products filtered as popular,
 * returning the raw response that the mapper turns into business models.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.popularProductsRepository.model.PopularProductsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The API for fetching the popular products for the dark store.
 */
interface PopularProductsApi {
    /**
     * With defaults, the call asks for page 1 with 20 items; storeId fills the path segment.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/products")
    suspend fun fetchPopularProducts(
        @Path("darkstore_id") storeId: String,
        @Query("page") page: Int = 1,
        @Query("itemsPerPage") itemsPerPage: Int = 20,
        @Query("filter") popular: String = "popular",
    ): PopularProductsRepositoryDTO
}
