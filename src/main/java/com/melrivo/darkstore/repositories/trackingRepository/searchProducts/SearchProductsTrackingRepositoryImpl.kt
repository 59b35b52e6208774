/*
 * Reports search-screen and cart analytics events through the gateway. Every public method builds
 * a map of string attributes and passes it, together with one of the event-name constants, to
 * adapter.trackEvent. Each map starts with the same shared attributes: user ID, darkstore ID and
 * country code read from SettingsRepository, plus the current time formatted by formatDate at the
 * moment of the call. Product and search details come from the caller's arguments. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.searchProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class SearchProductsTrackingRepositoryImpl constructor(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : SearchProductsTrackingRepository {

    /**
     * Each name is passed to the gateway exactly as written, as the first argument of trackEvent.
     * Each constant is used by exactly one method below, so changing a value only renames that
     * method's event.
     */
    companion object {
        private const val EVENT_ADD = "GSE_AC_TotalAddtoCart"
        private const val EVENT_REMOVE = "GSE_AC_TotalRemovefromCart"
        private const val EVENT_SEARCH_KEYWORD = "GSE_AC_Searchkeyword"
        private const val EVENT_ADD_SEARCH_PRODUCT_TO_CART = "GSE_AC_SearchAddtoCart"
        private const val EVENT_TAP_TO_SEARCH_PRODUCT = "GSE_AC_SearchTapOnProduct"
        private const val EVENT_INIT_SEARCH = "GSE_SC_Searchscreen"
    }

    override suspend fun trackAddProductToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>,
    ) {
        // The category list is joined with joinToString's default ", " separator. For example,
        // ["12", "7"] becomes "12, 7", and an empty list becomes an empty string.
        adapter.trackEvent(
            EVENT_ADD,
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to formatDate(Date()),
                "Category ID" to categoryIdList.joinToString(),
                "Product ID" to productId,
                "Product title" to productName,
            ),
        )
    }

    override suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        // This map has the same keys as the add-to-cart map, only in a different order. The keys
        // are unique, so the order does not change what is sent.
        adapter.trackEvent(
            EVENT_REMOVE,
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
            ),
        )
    }

    /**
     * totalResults is sent as the string the caller gives. No counting or parsing happens here.
     */
    override suspend fun trackSearchEvent(keyword: String, totalResults: String) {
        adapter.trackEvent(
            EVENT_SEARCH_KEYWORD,
            mapOf(
                "Country" to credentialsRepository.getCountryCode(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "User ID" to credentialsRepository.getUserId(),
                "Date" to formatDate(Date()),
                "Search_Keyword" to keyword,
                "Number of results for term" to totalResults,
            ),
        )
    }

    override suspend fun trackAddSearchProductToCartEvent(
        productName: String,
        productId: String,
        keyword: String,
        index: String,
        categoryIdList: List<String>,
    ) {
        // index is sent unchanged as "Result order", so the caller decides whether positions start
        // at 0 or 1.
        adapter.trackEvent(
            EVENT_ADD_SEARCH_PRODUCT_TO_CART,
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to formatDate(Date()),
                "Category ID" to categoryIdList.joinToString(),
                "Product ID" to productId,
                "Product title" to productName,
                "Search term" to keyword,
                "Result order" to index,
            ),
        )
    }

    override suspend fun trackSearchInitEvent() {
        // Only the four shared attributes are sent: user, store, country and the formatted current
        // time.
        adapter.trackEvent(
            EVENT_INIT_SEARCH,
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to formatDate(Date()),
            ),
        )
    }

    override suspend fun trackTapProductEvent(
        searchTerm: String,
        productId: String,
        categoryIds: List<String>,
        productTitle: String,
    ) {
        // This sends the same product attributes as the decrement event and adds the search term
        // under "Search term". That is the same key the search add-to-cart event uses.
        adapter.trackEvent(
            EVENT_TAP_TO_SEARCH_PRODUCT,
            mapOf(
                "User ID" to credentialsRepository.getUserId(),
                "Darkstore ID" to credentialsRepository.getStoreId(),
                "Country" to credentialsRepository.getCountryCode(),
                "Date" to formatDate(Date()),
                "Product ID" to productId,
                "Category ID" to categoryIds.joinToString(),
                "Product title" to productTitle,
                "Search term" to searchTerm,
            ),
        )
    }
}
