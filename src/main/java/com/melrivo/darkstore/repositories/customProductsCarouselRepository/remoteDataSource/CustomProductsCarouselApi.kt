/*
 * Retrofit endpoint that fetches one dark store's carousels, putting the store id into the URL
 * path and decoding the body into the envelope DTO.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository.remoteDataSource

import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.CustomProductsCarouselRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomProductsCarouselApi {

    @GET("/mobile/users/v2/darkstores/{darkstore_id}/carousels")
    suspend fun fetchProductsCarousels(
        @Path(value = "darkstore_id") storeId: String
    ) : CustomProductsCarouselRepositoryDTO
}
