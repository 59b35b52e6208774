/*
 * Sends popular-product analytics events through DarkStoreGateway.trackEvent, one event per call.
 * Each method builds a fresh map from the user and store ids, read from SettingsRepository at call
 * time, plus the current date formatted by formatDate and the product fields passed in. Only the
 * screen-aware variant adds a source entry. No state is kept between calls, so the methods may be
 * called in any order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.popularProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

internal class PopularProductsTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : PopularProductsTrackingRepository {
    override suspend fun trackPopularProductClick(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        // categoryIds is flattened with joinToString's default ", " separator, so ["10", "42"] is
        // sent as "10, 42".
        adapter.trackEvent(
            EVENT_TOTAL_REMOVE_FROM_CART,
            mapOf(
                KEYS_USER_ID to credentialsRepository.getUserId(),
                KEYS_DARKSTORE_ID to credentialsRepository.getStoreId(),
                KEYS_DATE to Date().formatDate(),
                KEYS_PRODUCT_ID to productId,
                KEYS_CATEGORY_ID to categoryIds.joinToString(),
                KEYS_PRODUCT_TITLE to productTitle,
            ),
        )
    }

    override suspend fun trackPopularProductImpression(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        // The payload is built exactly as in trackPopularProductClick; only the event name
        // differs, so the receiving side can tell the two apart by name alone.
        adapter.trackEvent(
            EVENT_TOTAL_ADD_TO_CART,
            mapOf(
                KEYS_USER_ID to credentialsRepository.getUserId(),
                KEYS_DARKSTORE_ID to credentialsRepository.getStoreId(),
                KEYS_DATE to Date().formatDate(),
                KEYS_PRODUCT_ID to productId,
                KEYS_CATEGORY_ID to categoryIds.joinToString(),
                KEYS_PRODUCT_TITLE to productTitle,
            ),
        )
    }

    override suspend fun trackPopularProductImpressionFromScreen(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen,
    ) {
        // This is the only method that adds KEYS_SOURCE, using sourceScreen.value, so the same
        // product event can be split by screen.
        adapter.trackEvent(
            EVENT_POPULAR_PRODUCT_ADD_TO_CART,
            mapOf(
                KEYS_USER_ID to credentialsRepository.getUserId(),
                KEYS_DARKSTORE_ID to credentialsRepository.getStoreId(),
                KEYS_DATE to Date().formatDate(),
                KEYS_PRODUCT_ID to productId,
                KEYS_CATEGORY_ID to categoryIds.joinToString(),
                KEYS_PRODUCT_TITLE to productTitle,
                KEYS_SOURCE to sourceScreen.value
            ),
        )
    }

    /**
     * These strings, spaces and case included, are sent as event names and map keys, so editing
     * one changes what is reported.
     */
    private companion object {
        private const val EVENT_TOTAL_REMOVE_FROM_CART = "GSE_AC_TotalRemovefromCart"
        private const val EVENT_TOTAL_ADD_TO_CART = "GSE_AC_TotalAddtoCart"

        private const val EVENT_POPULAR_PRODUCT_ADD_TO_CART = "GSE_AC_PopularProduct_AddtoCart"
        private const val KEYS_USER_ID = "User ID"
        private const val KEYS_DARKSTORE_ID = "Darkstore ID"
        private const val KEYS_DATE = "Date"
        private const val KEYS_PRODUCT_ID = "Product ID"
        private const val KEYS_CATEGORY_ID = "Category ID"
        private const val KEYS_PRODUCT_TITLE = "Product title"
        private const val KEYS_SOURCE = "Source"
    }
}
