/*
 * Sends promotion product events through the gateway's trackEvent, each as a named event with a
 * map of string fields. Every call reads the user, store and country from the settings repository
 * and stamps the current date when it runs, so the values match the settings at the moment the
 * event fires. The three methods send the same seven fields in the same order, and only the promo
 * add-to-cart event adds a Source field.
 */
package com.melrivo.darkstore.repositories.trackingRepository.promotions

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

/**
 * Keeps no state of its own; the injected gateway and settings repository are read again on each
 * call.
 */
internal class PromotionsProductTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : PromotionsProductTrackingRepository {

    /**
     * A decrement is sent under GSE_AC_TotalRemovefromCart; this class has no separate decrement
     * event name.
     */
    override suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        // Category IDs are joined with joinToString's default comma and space, so listOf("3", "7")
        // becomes "3, 7" and an empty list sends an empty string.
        adapter.trackEvent(
            "GSE_AC_TotalRemovefromCart",
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to Date().formatDate(),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
            ),
        )
    }

    override suspend fun trackPromoAddToCartEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        sourceScreen: SourceScreen,
    ) {
        // Sends the same fields as the other events, plus Source from sourceScreen.value.
        adapter.trackEvent(
            "GSE_AC_PromoAddtoCart",
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to Date().formatDate(),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
                "Source" to sourceScreen.value,
            ),
        )
    }

    /**
     * An increment is sent as GSE_AC_TotalAddtoCart, a different event name from the
     * GSE_AC_PromoAddtoCart sent by trackPromoAddToCartEvent.
     */
    override suspend fun trackIncrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        adapter.trackEvent(
            "GSE_AC_TotalAddtoCart",
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to Date().formatDate(),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
            ),
        )
    }

    companion object
}
