/*
 * Declares suspending calls for tracking popular product impressions and clicks. Each call takes
 * the product id, its category ids and its title.
 */
package com.melrivo.darkstore.repositories.trackingRepository.popularProducts

import com.melrivo.darkstore.utils.enums.SourceScreen

interface PopularProductsTrackingRepository {
    suspend fun trackPopularProductImpression(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )

    /**
     * Takes the same arguments as the impression call, plus a SourceScreen.
     */
    suspend fun trackPopularProductImpressionFromScreen(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen
    )

    suspend fun trackPopularProductClick(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )
}
