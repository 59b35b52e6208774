/*
 * Declares suspending tracking calls for cart changes made on similar products, each taking
 * product name, product ID and category IDs.
 */
package com.melrivo.darkstore.repositories.trackingRepository.similarProducts

interface SimilarProductsTrackingRepository {
    suspend fun trackRemoveSimilarProductTotalToCartEvent(productName: String , productId : String, categoryIdList : List<String>)
    suspend fun trackAddSimilarProductToCartEvent(productName: String , productId : String, categoryIdList : List<String>)
    suspend fun trackAddSimilarProductTotalToCartEvent(productName: String , productId : String, categoryIdList : List<String>)

}
