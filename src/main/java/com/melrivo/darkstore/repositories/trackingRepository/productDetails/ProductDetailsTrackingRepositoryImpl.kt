/*
 * Sends product-page analytics events through the gateway. Each of the five suspend methods reads
 * the user, store and country values from the settings repository, builds a map of seven string
 * pairs with the current date and the joined category ids, and passes it to trackEvent under its
 * own event name. The class keeps no mutable state of its own, so the calls need no particular
 * order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.productDetails

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

/**
 * Both dependencies are supplied by the caller; this class only reads settings and forwards
 * events.
 */
internal class ProductDetailsTrackingRepositoryImpl constructor(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : ProductDetailsTrackingRepository {

    /**
     * The three settings reads run one after another before the event is built, so the date is
     * taken after they return. With category ids ["12", "40"], the "Category ID" value becomes
     * "12, 40", because joinToString separates items with a comma and a space by default.
     */
    override suspend fun trackProductViewEvent(productId: String, productName: String, categoryIds: List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            eventName = TOTAL_PRODUCT_DETAILS_VIEW,
            eventValues = mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Category ID" to categoryIds.joinToString(),
                "Product ID" to productId,
                "Product title" to productName,
            )
        )
    }

    /**
     * This method and trackIncrementQuantityEvent build the same payload and differ only in the
     * event name they send.
     */
    override suspend fun trackAddToCartEvent(productId: String, productName: String, categoryIds: List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            eventName = TOTAL_ADD_CART,
            eventValues = mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Category ID" to categoryIds.joinToString(),
                "Product ID" to productId,
                "Product title" to productName,

                )
        )
    }

    /**
     * "Product ID" comes before "Category ID" here. mapOf keeps insertion order, so the order
     * differs from the add methods only if the gateway iterates over the map.
     */
    override suspend fun trackRemoveFromCartEvent(productId: String, productName: String, categoryIds: List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            eventName = TOTAL_REMOVE_ADD_CART,
            eventValues = mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productName,

                )
        )
    }

    /**
     * Sends the same fields as trackAddToCartEvent, but under PRODUCT_DETAILS_ADD_CART.
     */
    override suspend fun trackIncrementQuantityEvent(productId: String, productName: String, categoryIds: List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            eventName = PRODUCT_DETAILS_ADD_CART,
            eventValues = mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Category ID" to categoryIds.joinToString(),
                "Product ID" to productId,
                "Product title" to productName,
            )
        )
    }

    /**
     * Uses the same key order as trackRemoveFromCartEvent, but sends the event under
     * PRODUCT_DETAILS_REMOVE_ADD_CART.
     */
    override suspend fun trackDecrementQuantityEvent(productId: String, productName: String, categoryIds: List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            eventName = PRODUCT_DETAILS_REMOVE_ADD_CART,
            eventValues = mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productName,
            )
        )
    }

    /**
     * These names are compile-time constants and are private to this class, so each method sends a
     * fixed event name.
     */
    private companion object {

        // Event names
        const val TOTAL_PRODUCT_DETAILS_VIEW: String = "GSE_AC_TotalProductDetailViews"
        /**
         * Sent by trackIncrementQuantityEvent.
         */
        const val PRODUCT_DETAILS_ADD_CART: String = "GSE_AC_ProductDetailAddtoCart"
        /**
         * Sent by trackAddToCartEvent.
         */
        const val TOTAL_ADD_CART: String = "GSE_AC_TotalAddtoCart"
        /**
         * Sent by trackDecrementQuantityEvent.
         */
        const val PRODUCT_DETAILS_REMOVE_ADD_CART: String = "GSE_AC_ProductdDetailsRemovefromCart"
        /**
         * Sent by trackRemoveFromCartEvent.
         */
        const val TOTAL_REMOVE_ADD_CART: String = "GSE_AC_TotalRemovefromCart"
    }
}
