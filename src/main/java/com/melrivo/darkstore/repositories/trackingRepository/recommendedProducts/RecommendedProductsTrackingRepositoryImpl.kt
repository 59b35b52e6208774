/*
 * Sends analytics events about recommended products through DarkStoreGateway.trackEvent. Each of
 * the four methods builds a map with the same six keys: user and store IDs read from
 * SettingsRepository on every call, the current date passed through formatDate, and the product's
 * ID, joined category IDs and title. Only trackAddToCartEvent can add a seventh key, "Source". The
 * class keeps no state apart from its two injected dependencies, so the methods can be called in
 * any order.
 */
package com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class RecommendedProductsTrackingRepositoryImpl(
   val adapter: DarkStoreGateway,
   val credentialsRepository: SettingsRepository) : RecommendedProductsTrackingRepository {

   /**
    * Event names are private, so a caller chooses an event only by choosing which method to call.
    */
   companion object {
      private const val RECOMMENDED_PRODUCT_TOTAL_ADD_TO_CART_RECOMMENDED_EVENT_NAME = "GSE_AC_TotalAddtoCart"
      private const val RECOMMENDED_PRODUCT_ADD_TO_CART_RECOMMENDED_EVENT_NAME = "GSE_AC_RecommendedProduct_AddtoCart"
      private const val RECOMMENDED_PRODUCT_TOTAL_REMOVE_FROM_CART_RECOMMENDED_EVENT_NAME = "GSE_AC_TotalRemovefromCart"
      private const val RECOMMENDED_PRODUCT_TOTAL_REMOVE_FROM_CART_RECOMMENDED_EVENT_NAME_WITHOUT_UNDERSCORE = "GSE_AC_Recommendedproduct_RemovefromCart"
   }

   override suspend fun trackRecommendedProductClickEvent(
      productId: String,
      categoryIds: List<String>,
      productTitle: String
   ) {
      // The category list is joined with the default ", " separator: ["12", "7"] becomes "12, 7",
      // and an empty list sends an empty string.
      adapter.trackEvent(RECOMMENDED_PRODUCT_TOTAL_REMOVE_FROM_CART_RECOMMENDED_EVENT_NAME,
         mapOf(
            "User ID" to credentialsRepository.getUserId(),
            "Darkstore ID" to credentialsRepository.getStoreId(),
            "Date" to Date().formatDate(),
            "Product ID" to productId,
            "Category ID" to categoryIds.joinToString(),
            "Product title" to productTitle
         )
      )
   }

   override suspend fun trackAddToCartEvent(
      productId: String,
      categoryIds: List<String>,
      productTitle: String,
      sourceScreen: SourceScreen?
   ) {
      // The map is mutable so the optional key can be added after it is built, and it is typed Any
      // so values of different types can go in.
      val parameters = mutableMapOf<String, Any>(
         "User ID" to credentialsRepository.getUserId(),
         "Darkstore ID" to credentialsRepository.getStoreId(),
         "Date" to Date().formatDate(),
         "Product ID" to productId,
         "Category ID" to categoryIds.joinToString(),
         "Product title" to productTitle
      ).apply {
         // "Source" is set only when sourceScreen is non-null. With null, the event carries just
         // the six shared keys.
         sourceScreen?.let { this["Source"] = it.value }
      }
      adapter.trackEvent(RECOMMENDED_PRODUCT_ADD_TO_CART_RECOMMENDED_EVENT_NAME, parameters)
   }

   override suspend fun trackRecommendedProductTotalAddToCartEvent(
      productId: String,
      categoryIds: List<String>,
      productTitle: String
   ) {
      // The date is taken when the call is made, so each event records its own send time.
      adapter.trackEvent(RECOMMENDED_PRODUCT_TOTAL_ADD_TO_CART_RECOMMENDED_EVENT_NAME,
         mapOf(
            "User ID" to credentialsRepository.getUserId(),
            "Darkstore ID" to credentialsRepository.getStoreId(),
            "Date" to Date().formatDate(),
            "Product ID" to productId,
            "Category ID" to categoryIds.joinToString(),
            "Product title" to productTitle
         )
      )
   }

   override suspend fun trackRecommendedProductViewEvent(
      productId: String,
      categoryIds: List<String>,
      productTitle: String
   ) {
      adapter.trackEvent(
         RECOMMENDED_PRODUCT_TOTAL_REMOVE_FROM_CART_RECOMMENDED_EVENT_NAME_WITHOUT_UNDERSCORE,
         mapOf(
            "User ID" to credentialsRepository.getUserId(),
            "Darkstore ID" to credentialsRepository.getStoreId(),
            "Date" to Date().formatDate(),
            "Product ID" to productId,
            "Category ID" to categoryIds.joinToString(),
            "Product title" to productTitle
         )
      )
   }
}
