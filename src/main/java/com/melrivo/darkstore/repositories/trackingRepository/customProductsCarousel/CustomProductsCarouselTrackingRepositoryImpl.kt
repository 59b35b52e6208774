/*
 * Turns each cart event into one gateway trackEvent call, made of an event name and a map from
 * attribute keys to values. Every call reads the user and store ids from the settings repository
 * and stamps the current time through formatDate, so none of these values is cached between calls.
 * Each list of category ids is flattened to a single string. The event names and the attribute
 * keys come from the companion constants.
 */
package com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class CustomProductsCarouselTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : CustomProductsCarouselTrackingRepository {

    override suspend fun trackTotalAddToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        // The attributes are built at call time. With categoryIdList ["12","40"], the Category ID
        // value becomes "12, 40", because joinToString's default separator is a comma and a space.
        // An empty list yields an empty string.
        adapter.trackEvent(
            GSE_AC_TOTAL_ADD_TO_CART_NAME,
            mapOf(
                USER_ID to credentialsRepository.getUserId(),
                DARK_STORE_ID to credentialsRepository.getStoreId(),
                DATE to formatDate(Date()),
                CATEGORY_ID to categoryIdList.joinToString(),
                PRODUCT_ID to productId,
                PRODUCT_TITLE to productName,
            )
        )
    }

    override suspend fun trackTotalRemoveFromCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        // Sends the same attributes as the total add event, and only the event name differs, so a
        // change to one map usually needs the same change in the other.
        adapter.trackEvent(
            GSE_AC_TOTAL_REMOVE_FROM_CART_NAME,
            mapOf(
                USER_ID to credentialsRepository.getUserId(),
                DARK_STORE_ID to credentialsRepository.getStoreId(),
                DATE to formatDate(Date()),
                CATEGORY_ID to categoryIdList.joinToString(),
                PRODUCT_ID to productId,
                PRODUCT_TITLE to productName,
            )
        )
    }

    override suspend fun trackAddToCartEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
        cpcId: String,
        cpcName: String,
        sourceScreen: SourceScreen,
    ) {
        // Adds the carousel id, the carousel name and sourceScreen.value to the common attributes,
        // under keys taken from the companion object.
        adapter.trackEvent(
            GSE_AC_CPC_ADD_TO_CART_NAME,
            mapOf(
                USER_ID to credentialsRepository.getUserId(),
                DARK_STORE_ID to credentialsRepository.getStoreId(),
                DATE to formatDate(Date()),
                PRODUCT_ID to productId,
                CATEGORY_ID to categoryIds.joinToString(),
                PRODUCT_TITLE to productTitle,
                CPC_ID to cpcId,
                CPC_NAME to cpcName,
                SOURCE to sourceScreen.value,
            )
        )
    }

    /**
     * Holds the event names and attribute keys. The key strings, spaces included, are exactly what
     * the gateway receives.
     */
    companion object {
        const val GSE_AC_CPC_ADD_TO_CART_NAME = "GSE_AC_CPC_AddtoCart"
        const val CPC_ID = "CPC ID"
        const val CPC_NAME = "CPC name"
        const val GSE_AC_TOTAL_ADD_TO_CART_NAME = "GSE_AC_TotalAddtoCart"
        const val GSE_AC_TOTAL_REMOVE_FROM_CART_NAME = "GSE_AC_TotalRemovefromCart"
        const val USER_ID = "User ID"
        const val DARK_STORE_ID = "Darkstore ID"
        const val COUNTRY = "Country"
        const val DATE = "Date"
        const val CATEGORY_ID = "Category ID"
        const val PRODUCT_ID = "Product ID"
        const val PRODUCT_TITLE = "Product title"
        const val SOURCE = "Source"
    }
}
