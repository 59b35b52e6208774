/*
 * Retrofit endpoint that returns one page of a store's promotion products, parsed into
 * PromotionsRepositoryDTO.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository.remoteDataSource

import com.melrivo.darkstore.repositories.promotionsListRepository.model.PromotionsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsListApi {
    /**
     * Callers that leave out paging get page 1 with 20 items per page, and storeId fills the path
     * segment.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/categories/promotion")
    suspend fun fetchPromotions(
        @Path("darkstore_id") storeId: String,
        @Query("page") page: Int = 1,
        @Query("itemsPerPage") itemsPerPage: Int = 20
    ): PromotionsRepositoryDTO
}
