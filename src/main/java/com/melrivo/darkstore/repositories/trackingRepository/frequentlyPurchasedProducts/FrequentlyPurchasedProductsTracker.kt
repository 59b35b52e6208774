/*
 * Declares three suspending calls that report cart quantity changes for one product: a decrease,
 * an increase tagged with its source screen, and a total add.
 */
package com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts

import com.melrivo.darkstore.utils.enums.SourceScreen

interface FrequentlyPurchasedProductsTracker {
    suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )

    /**
     * Only this call also takes the screen the increase came from.
     */
    suspend fun trackIncrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen
    )

    suspend fun trackAddTotalProductEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )
}
