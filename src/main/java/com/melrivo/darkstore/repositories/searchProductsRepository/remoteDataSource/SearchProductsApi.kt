/*
 * Declares the Retrofit call that fetches one page of a store's products matching a keyword.
 */
package com.melrivo.darkstore.repositories.searchProductsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.searchProductsRepository.model.SearchProductsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchProductsApi {
    /**
     * storeId fills the path segment, while keyword and page go into the query string; Gson builds
     * the DTO from the response body.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/products")
    suspend fun fetchSearchProducts(
        @Path("darkstore_id") storeId: String,
        @Query("keyword") query: String,
        @Query("page") pageIndex: Int
    ): SearchProductsRepositoryDTO
}
