/*
 * Declares the Retrofit endpoint that returns a store's most purchased products for the current
 * user.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.remoteDataSource

import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model.FrequentlyPurchasedProductsRepositoryDTO
import retrofit2.http.GET
import retrofit2.http.Path

internal interface FrequentlyPurchasedProductApi {

    /**
     * storeId fills the {darkstore_id} segment, and the leading slash resolves the path from the
     * base URL's host root.
     */
    @GET("/mobile/users/v2/darkstores/{darkstore_id}/user-most-purchased-products")
    suspend fun fetchFrequentlyPurchasedProducts(@Path("darkstore_id") storeId: String): FrequentlyPurchasedProductsRepositoryDTO

}
