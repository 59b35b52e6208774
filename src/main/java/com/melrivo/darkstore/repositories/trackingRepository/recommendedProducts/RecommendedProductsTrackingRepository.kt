/*
 * Declares suspending tracking calls for recommended-product clicks, views and cart additions,
 * each keyed by product ID, product title and category IDs.
 */
package com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts

import com.melrivo.darkstore.utils.enums.SourceScreen

interface RecommendedProductsTrackingRepository {
    suspend fun trackRecommendedProductClickEvent(productId : String , categoryIds : List<String> , productTitle : String)
    suspend fun trackRecommendedProductViewEvent(productId : String , categoryIds : List<String> , productTitle : String)
    /**
     * sourceScreen defaults to null, so callers may omit which screen the add came from.
     */
    suspend fun trackAddToCartEvent(productId : String , categoryIds : List<String> , productTitle : String , sourceScreen: SourceScreen? = null)
    suspend fun trackRecommendedProductTotalAddToCartEvent(productId : String , categoryIds : List<String> , productTitle : String)
}
