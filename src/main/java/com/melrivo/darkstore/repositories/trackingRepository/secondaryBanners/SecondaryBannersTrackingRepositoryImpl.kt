/*
 * Builds analytics events for secondary banners and hands each one to DarkStoreGateway.trackEvent
 * as an event name plus a map of string keys to values. Every method first reads the user, store
 * and country from SettingsRepository on each call. It then adds the current time through
 * formatDate and the caller's arguments, with lists flattened to strings. No state is kept between
 * calls, so each event carries the settings as they stand when it is tracked.
 */
package com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

/**
 * Gateway and settings are injected, so tests can substitute both collaborators.
 */
internal class SecondaryBannersTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository
): SecondaryBannersTrackingRepository {

    /**
     * Reports viewing a recipe's banner details. In-stock and out-of-stock titles are joined with
     * ", " by joinToString, so listOf("Milk", "Eggs") becomes "Milk, Eggs".
     */
    override suspend fun trackSecondaryBannerDetailsEvent(
        recipeId: String?,
        productTitleInStock: List<String>,
        productTitleOutOfStock: List<String>
    ) {
        // The three settings reads run in sequence inside the suspend function before the event is
        // sent.
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        // Date() is created while the map is built, so "Date" records when tracking ran, not when
        // the user acted. A null recipeId is put into the map as a null value.
        adapter.trackEvent(
            SEC_BANNER_DETAILS, mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Recipe ID" to recipeId,
                "ProductTitle_InStock" to productTitleInStock.joinToString(),
                "ProductTitle_OutofStock" to productTitleOutOfStock.joinToString()
            )
        )
    }

    /**
     * Sends the same keys as the details event, differing only in event name.
     */
    override suspend fun trackSecondaryBannerAddAllProductsEvent(
        recipeId: String?,
        productTitleInStock: List<String>,
        productTitleOutOfStock: List<String>
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            SEC_BANNER_DETAILS_ADD_ALL_PRODUCTS, mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Recipe ID" to recipeId,
                "ProductTitle_InStock" to productTitleInStock.joinToString(),
                "ProductTitle_OutofStock" to productTitleOutOfStock.joinToString()
            )
        )
    }

    /**
     * Reports adding one product from a banner; several category IDs collapse into one
     * comma-separated value.
     */
    override suspend fun trackSecondaryBannerAddToCartEvent(
        productId: String?,
        categoryIds: List<String>,
        productTitle: String?
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            SEC_BANNER_ADD_TO_CART, mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
            )
        )
    }

    /**
     * Mirrors the add-to-cart event under a separate name, so removal differs only by that name.
     */
    override suspend fun trackSecondaryBannerRemoveFromCartEvent(
        productId: String?,
        categoryIds: List<String>,
        productTitle: String?
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        adapter.trackEvent(
            SEC_BANNER_REMOVE_FROM_CART, mapOf(
                "User ID" to userId,
                "Darkstore ID" to darkstoreId,
                "Country" to country,
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
            )
        )
    }

    /**
     * Event names are sent verbatim as the gateway's event identifiers.
     */
    companion object {
        private const val SEC_BANNER_DETAILS = "GSE_SC_SecBannerDetails"
        private const val SEC_BANNER_DETAILS_ADD_ALL_PRODUCTS = "GSE_AC_SecBannerDetailsAddall"
        private const val SEC_BANNER_ADD_TO_CART = "GSE_AC_SecBnnr_AddtoCart"
        private const val SEC_BANNER_REMOVE_FROM_CART = "GSE_AC_Secbnnr_Removefromcart"
    }
}
