/*
 * Sends category-screen analytics events to DarkStoreGateway.trackEvent, each as a fixed event
 * name plus a map of string keys to text values. The tap and decrement methods read the user and
 * store IDs from SettingsRepository and stamp the current time themselves. The screen-view and
 * add-to-cart methods take those values from the caller. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.categoryProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class CategoryProductsTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository
) : CategoryProductsTrackingRepository {
    override suspend fun trackTapProductDetailsEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    ) {
        // A fresh map is built on each call, with the IDs read from settings at that moment.
        val params = mapOf<String, Any>(
            "User ID" to credentialsRepository.getUserId(),
            "Darkstore ID" to credentialsRepository.getStoreId(),
            "Date" to Date().formatDate(),
            "Product ID" to productId,
            "Category ID" to categoryIds.joinToString(),
            "Product title" to productTitle
        )
        adapter.trackEvent(GSE_AC_CATEGORYDETAILSPRODUCTTAP, params)
    }

    override suspend fun trackAddToCart(
        userId: String,
        storeId: String,
        country: String,
        date: Date,
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        // The date is formatted from the caller's value, not from the current time, so a late call
        // still records the original moment.
        adapter.trackEvent(
            GSE_AC_CATEGORYTOTALADDTOCART,
            mapOf<String, Any>(
                "User ID" to userId,
                "Darkstore ID" to storeId,
                "Country" to country,
                "Date" to date.formatDate(),
                "Category ID" to categoryIdList.joinToString(),
                "Product ID" to productId,
                "Product title" to productName
            )
        )
    }

    override suspend fun trackCategoryScreenView(
        countryName: String,
        storeId: String,
        userId: String,
        date: Date,
        categoryId: String
    ) {
        adapter.trackEvent(
            GSE_CATEGORYSCREEN,
            mapOf<String, Any>(
                "Country" to countryName,
                "Darkstore ID" to storeId,
                "User ID" to userId,
                "Date" to date.formatDate(),
                "Category ID" to categoryId
            )
        )
    }

    override suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    ) {
        // Same keys and sources as the tap event, so the two events can be compared field by
        // field.
        val params = mapOf<String, Any>(
            "User ID" to credentialsRepository.getUserId(),
            "Darkstore ID" to credentialsRepository.getStoreId(),
            "Date" to Date().formatDate(),
            "Product ID" to productId,
            "Category ID" to categoryIds.joinToString(),
            "Product title" to productTitle
        )
        // A quantity decrement is reported under the remove-from-cart event name.
        adapter.trackEvent(GSE_AC_TOTALREMOVEFROMCART, params)
    }

    companion object {
        /**
         * These strings are the event names the gateway receives, so renaming one changes where
         * its events are recorded.
         */
        private const val GSE_CATEGORYSCREEN = "GSE_SC_Categoryscreen"

        private const val GSE_AC_CATEGORYTOTALADDTOCART = "GSE_AC_TotalAddtoCart"

        private const val GSE_AC_CATEGORYDETAILSPRODUCTTAP = "GSE_AC_CategoryDetailsProductTap"

        private const val GSE_AC_TOTALREMOVEFROMCART = "GSE_AC_TotalRemovefromCart"
    }
}
