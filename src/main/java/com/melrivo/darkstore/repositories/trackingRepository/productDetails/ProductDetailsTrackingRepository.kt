package com.melrivo.darkstore.repositories.trackingRepository.productDetails

/**
 * This interface defines the tracking repository methods for product details.
 */
interface ProductDetailsTrackingRepository {
    /**
     * Tracks when a product view event occurs.
     *
     * @param productId The ID of the product.
     * @param productName The name of the product.
     * @param categoryIds The IDs of the product's categories.
     */
    suspend fun trackProductViewEvent(
        productId: String,
        productName: String,
        categoryIds: List<String>,
    )

    /**
     * Tracks when a product is added to the cart.
     *
     * @param productId The ID of the product.
     * @param productName The name of the product.
     * @param categoryIds The IDs of the product's categories.
     */
    suspend fun trackAddToCartEvent(
        productId: String,
        productName: String,
        categoryIds: List<String>,
    )

    /**
     * Tracks when a product is removed from the cart.
     *
     * @param productId The ID of the product.
     * @param productName The name of the product.
     * @param categoryIds The IDs of the product's categories.
     */
    suspend fun trackRemoveFromCartEvent(
        productId: String,
        productName: String,
        categoryIds: List<String>,
    )

    /**
     * Tracks when the quantity of a product is incremented.
     *
     * @param productId The ID of the product.
     * @param productName The name of the product.
     * @param categoryIds The IDs of the product's categories.
     */
    suspend fun trackIncrementQuantityEvent(
        productId: String,
        productName: String,
        categoryIds: List<String>,
    )

    /**
     * Tracks when the quantity of a product is decremented.
     *
     * @param productId The ID of the product.
     * @param productName The name of the product.
     * @param categoryIds The IDs of the product's categories.
     */
    suspend fun trackDecrementQuantityEvent(
        productId: String,
        productName: String,
        categoryIds: List<String>,
    )
}
