/*
 * Declares the suspending analytics calls for a category's product list: viewing the category
 * screen, adding a product to the cart, lowering a product's quantity and tapping a product to
 * open its details.
 */
package com.melrivo.darkstore.repositories.trackingRepository.categoryProducts

import java.util.Date

interface CategoryProductsTrackingRepository {
    suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )

    suspend fun trackCategoryScreenView(
        countryName: String,
        storeId: String,
        userId: String,
        date: Date,
        categoryId: String
    )

    /**
     * Unlike the tap and decrement calls, the caller supplies user, store, country and date here.
     */
    suspend fun trackAddToCart(
        userId: String,
        storeId: String,
        country: String,
        date: Date,
        productName: String,
        productId: String,
        categoryIdList: List<String>,
    )

    suspend fun trackTapProductDetailsEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    )
}
