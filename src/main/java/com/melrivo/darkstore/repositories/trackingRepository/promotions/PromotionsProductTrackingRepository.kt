/*
 * Declares the suspend tracking calls for promotion products. The quantity calls take a product
 * ID, category IDs and a title, while the promo add-to-cart call also takes the source screen.
 */
package com.melrivo.darkstore.repositories.trackingRepository.promotions

import com.melrivo.darkstore.utils.enums.SourceScreen

interface PromotionsProductTrackingRepository {
    suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    )

    suspend fun trackPromoAddToCartEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen,
    )

    suspend fun trackIncrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    )
}
