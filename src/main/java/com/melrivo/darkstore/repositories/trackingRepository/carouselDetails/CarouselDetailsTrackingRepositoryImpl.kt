/*
 * Builds analytics event property maps for product and carousel interactions and hands each one to
 * the gateway's trackEvent. Every method first reads the user ID, store ID and country code from
 * the settings repository and stamps the current formatted date. It then adds its own fields
 * before sending. Property keys and the two fixed event names are shared from the companion
 * object, while trackProductEvent sends under a name supplied by the caller.
 */
package com.melrivo.darkstore.repositories.trackingRepository.carouselDetails

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class CarouselDetailsTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : CarouselTrackingRepository {

    /**
     * Always sends under the fixed EVENT_NAME constant and carries no source screen or CPC fields.
     */
    override suspend fun trackProductView(
        productName: String,
        productId: String,
        categoryIdList: List<String>,
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        val eventProperties = mutableMapOf<String, Any?>()
        eventProperties[USER_ID] = userId
        eventProperties[DARKSTORE_ID] = darkstoreId
        eventProperties[COUNTRY] = country
        eventProperties[DATE] = formatDate(Date())
        // joinToString uses its default ", " separator, so ["12", "34"] is sent as "12, 34" and an
        // empty list as an empty string.
        eventProperties[CATEGORY_ID] = categoryIdList.joinToString()
        eventProperties[PRODUCT_ID] = productId
        eventProperties[PRODUCT_TITLE] = productName
        adapter.trackEvent(EVENT_NAME, eventProperties)
    }

    /**
     * Same common and product fields as trackProductView, plus the source screen's value and
     * optional CPC fields, sent under the caller's eventName.
     */
    override suspend fun trackProductEvent(
        eventName: String,
        productId: String,
        categoryIdList: List<String>,
        productTitle: String,
        cpcId: String?,
        cpcName: String?,
        sourceScreen: SourceScreen
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        val eventProperties = mutableMapOf<String, Any?>()
        eventProperties[USER_ID] = userId
        eventProperties[DARKSTORE_ID] = darkstoreId
        eventProperties[COUNTRY] = country
        eventProperties[DATE] = formatDate(Date())
        eventProperties[CATEGORY_ID] = categoryIdList.joinToString()
        eventProperties[PRODUCT_ID] = productId
        eventProperties[PRODUCT_TITLE] = productTitle
        eventProperties[SOURCE] = sourceScreen.value
        // A null CPC ID or name leaves its key out of the map entirely rather than storing a null
        // value.
        if (cpcId != null) eventProperties[CPC_ID] = cpcId
        if (cpcName != null) eventProperties[CPC_NAME] = cpcName
        adapter.trackEvent(eventName, eventProperties)
    }

    /**
     * Carousel events carry only the common fields plus carousel type and name, with no product or
     * category data.
     */
    override suspend fun trackCarouselView(carouselType: String, carouselTitle: String?) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = credentialsRepository.getCountryCode()
        val eventProperties = mutableMapOf<String, Any?>()
        eventProperties[USER_ID] = userId
        eventProperties[DARKSTORE_ID] = darkstoreId
        eventProperties[COUNTRY] = country
        eventProperties[DATE] = formatDate(Date())
        eventProperties[CAROUSEL_TYPE] = carouselType
        // A null title is sent as an empty string, so the carousel name key is always present.
        eventProperties[CAROUSEL_NAME] = carouselTitle.orEmpty()
        adapter.trackEvent(EVENT_CAROUSEL_NAME, eventProperties)
    }

    /**
     * Keys are shared by all three methods, so renaming one changes that property in every event
     * that uses it.
     */
    companion object {
        private const val EVENT_NAME = "GSE_AC_TotalAddtoCart"
        private const val EVENT_CAROUSEL_NAME = "GSE_SC_CarouselDetails"

        private const val USER_ID = "User ID"
        private const val DARKSTORE_ID = "Darkstore ID"
        private const val COUNTRY = "Country"
        private const val DATE = "Date"
        private const val CATEGORY_ID = "Category ID"
        private const val PRODUCT_ID = "Product ID"
        private const val PRODUCT_TITLE = "Product title"
        private const val SOURCE = "Source"
        private const val CPC_ID = "CPC ID"
        private const val CPC_NAME = "CPC name"
        private const val CAROUSEL_TYPE = "Carousel type"
        private const val CAROUSEL_NAME = "Carousel name"
    }
}
