/*
 * Declares suspend calls for reporting cart changes. Two calls take a product's name, id and
 * category ids for the add and remove totals. The third adds a carousel id, a carousel name and a
 * source screen to an add event.
 */
package com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel

import com.melrivo.darkstore.utils.enums.SourceScreen

interface CustomProductsCarouselTrackingRepository {
    suspend fun trackTotalAddToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    )

    suspend fun trackTotalRemoveFromCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    )

    suspend fun trackAddToCartEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        cpcId: String,
        cpcName: String,
        sourceScreen: SourceScreen
    )
}
