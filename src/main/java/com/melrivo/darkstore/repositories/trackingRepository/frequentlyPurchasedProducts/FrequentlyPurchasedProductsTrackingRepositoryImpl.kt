/*
 * Reports cart events for products by turning each call into one event name plus a map of
 * attributes and handing both to the gateway's trackEvent. Every method builds a fresh list with
 * the same base fields, which are the user and store IDs read from the settings repository and the
 * current date, followed by the product fields. The calls share no mutable state and need no order
 * between them.
 */
package com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class FrequentlyPurchasedProductsTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository
) : FrequentlyPurchasedProductsTracker {
    override suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    ) {
        // Pairs are collected in a list and then converted with toMap, which keeps insertion
        // order; the keys here are distinct, so no entry is overwritten.
        val params = mutableListOf<Pair<String, Any>>()
        params.add("User ID" to credentialsRepository.getUserId())
        params.add("Darkstore ID" to credentialsRepository.getStoreId())
        params.add("Date" to Date().formatDate())

        params.add("Product ID" to productId)
        // joinToString uses its default ", " separator, so categories ["12", "40"] are sent as the
        // single string "12, 40".
        params.add("Category ID" to categoryIds.joinToString())
        params.add("Product title" to productTitle)
        adapter.trackEvent(
            TAG_TRACK_DECREMENT_FREQUENTLY_PURCHASED,
            params.toMap()
        )
    }

    override suspend fun trackIncrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen
    ) {
        val params = mutableListOf<Pair<String, Any>>()
        params.add("User ID" to credentialsRepository.getUserId())
        params.add("Darkstore ID" to credentialsRepository.getStoreId())
        params.add("Date" to Date().formatDate())

        params.add("Product ID" to productId)
        params.add("Category ID" to categoryIds.joinToString())
        params.add("Product title" to productTitle)
        // Only the increment event carries its source, taken from the enum's value field.
        params.add("Source" to sourceScreen.value)
        adapter.trackEvent(
            TAG_TRACK_INCREMENT_FREQUENTLY_PURCHASED,
            params.toMap()
        )
    }

    override suspend fun trackAddTotalProductEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    ) {
        val params = mutableListOf<Pair<String, Any>>()
        params.add("User ID" to credentialsRepository.getUserId())
        params.add("Darkstore ID" to credentialsRepository.getStoreId())
        params.add("Date" to Date().formatDate())

        params.add("Product ID" to productId)
        params.add("Category ID" to categoryIds.joinToString())
        params.add("Product title" to productTitle)

        adapter.trackEvent(
            TAG_TRACK_TOTAL_ADD_TO_CART_FREQUENTLY_PURCHASED,
            params.toMap()
        )
    }

    /**
     * Event names passed to trackEvent: the decrement method sends the first, the increment method
     * the second and the total-add method the third.
     */
    companion object {
        const val TAG_TRACK_DECREMENT_FREQUENTLY_PURCHASED =
            "GSE_AC_TotalRemovefromCart"
        const val TAG_TRACK_INCREMENT_FREQUENTLY_PURCHASED =
            "GSE_AC_FrequentlyProduct_AddtoCart"
        const val TAG_TRACK_TOTAL_ADD_TO_CART_FREQUENTLY_PURCHASED =
            "GSE_AC_TotalAddtoCart"
    }
}
