/*
 * Sends analytics events for similar-product cart actions through the gateway's trackEvent. Each
 * method reads the user and store IDs from the settings repository, takes the country from the
 * default locale and formats the current time with formatDate. It then sends one event name with a
 * map of the same seven properties. The methods share no state beyond the two injected
 * dependencies and need no call order; only the event name differs between them.
 */
package com.melrivo.darkstore.repositories.trackingRepository.similarProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date
import java.util.Locale

class SimilarProductsTrackingRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository
) : SimilarProductsTrackingRepository {

    override suspend fun trackRemoveSimilarProductTotalToCartEvent(productName: String , productId : String, categoryIdList : List<String>) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        // Country is the region code of the default locale, such as "DE" for a German locale, and
        // is read again on every call.
        val country = Locale.getDefault().country

        // Category IDs are flattened with joinToString's default ", " separator, so ["12", "40"]
        // is sent as "12, 40".
        adapter.trackEvent(EVENT_REMOVE_SIMILAR_PRODUCT_TOTAL_ADD_TO_CART, mapOf(
            "User ID" to userId,
            "Darkstore ID" to darkstoreId,
            "Country" to country,
            "Date" to formatDate(Date()),
            "Category ID" to categoryIdList.joinToString(),
            "Product ID" to productId,
            "Product title" to productName,
        ))    }

    override suspend fun trackAddSimilarProductToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = Locale.getDefault().country

        adapter.trackEvent(EVENT_ADD_SIMILAR_PRODUCT_TO_CART, mapOf(
            "User ID" to userId,
            "Darkstore ID" to darkstoreId,
            "Country" to country,
            "Date" to formatDate(Date()),
            "Category ID" to categoryIdList.joinToString(),
            "Product ID" to productId,
            "Product title" to productName,
        ))

    }

    override suspend fun trackAddSimilarProductTotalToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        val userId = credentialsRepository.getUserId()
        val darkstoreId = credentialsRepository.getStoreId()
        val country = Locale.getDefault().country

        // Property keys match the other two methods exactly; renaming a key in only one method
        // would split that property across events.
        adapter.trackEvent(EVENT_ADD_SIMILAR_PRODUCT_TOTAL_ADD_TO_CART, mapOf(
            "User ID" to userId,
            "Darkstore ID" to darkstoreId,
            "Country" to country,
            "Date" to formatDate(Date()),
            "Category ID" to categoryIdList.joinToString(),
            "Product ID" to productId,
            "Product title" to productName,
        ))

    }

    /**
     * Event names passed to trackEvent; changing one changes the event name that is sent.
     */
    companion object {
        private const val EVENT_REMOVE_SIMILAR_PRODUCT_TOTAL_ADD_TO_CART = "GSE_AC_TotalRemovefromCart"
        private const val EVENT_ADD_SIMILAR_PRODUCT_TO_CART = "GSE_AC_SimilarProduct_AddtoCart"
        private const val EVENT_ADD_SIMILAR_PRODUCT_TOTAL_ADD_TO_CART = "GSE_AC_TotalAddtoCart"

    }
}
