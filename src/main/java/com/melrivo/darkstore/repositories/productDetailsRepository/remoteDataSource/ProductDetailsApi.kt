/*
 * Declares a suspending Retrofit endpoint that loads one product's details from a given dark
 * store.
 */
package com.melrivo.darkstore.repositories.productDetailsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.productDetailsRepository.model.ProductDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductDetailsApi {
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/products/{product_id}")
    suspend fun fetchProductDetails(
        @Path("darkstore_id") storeId: String,
        @Path("product_id") productId: String
    ): ProductDetails
}
