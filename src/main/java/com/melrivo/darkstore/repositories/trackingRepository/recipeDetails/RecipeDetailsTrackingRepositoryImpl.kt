/*
 * Sends recipe-details analytics events through the gateway, one event per public method. Each
 * method builds a fresh map of string values and passes it, with a fixed event name, to
 * adapter.trackEvent. Every map starts with the same three fields: user and store IDs from the
 * settings repository and the current time formatted by formatDate. List arguments are flattened
 * into single strings, so every value sent is a String.
 */
package com.melrivo.darkstore.repositories.trackingRepository.recipeDetails

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

/**
 * Holds no state of its own. IDs are read from the settings repository on every call, so a changed
 * user or store shows up in the next event.
 */
class RecipeDetailsTrackingRepositoryImpl(
    val adapter: DarkStoreGateway,
    val credentialsRepository: SettingsRepository
) : RecipeDetailsTrackingRepository {

    /**
     * The key strings become the property names on every event. Renaming one changes what the
     * analytics side receives.
     */
    companion object {
        const val K_USER_ID = "User ID"
        const val K_DARKSTORE_ID = "Darkstore ID"
        const val K_COUNTRY = "Country"
        const val K_DATE = "Date"
        const val K_RECIPE_ID = "Recipe ID"
        const val K_CATEGORY_ID = "Category ID"
        const val K_PRODUCT_ID = "Product ID"
        const val K_PRODUCT_TITLE = "Product title"
        const val K_PRODUCT_TITLE_IN_STOCK = "ProductTitle_InStock"
        const val K_PRODUCT_TITLE_OUT_OF_STOCK = "ProductTitle_OutofStock"

        const val K_ADD_PRODUCT_TO_CART_EVENT_NAME = "GSE_AC_TotalAddtoCart"
        const val K_REMOVE_PRODUCT_FROM_CART_EVENT_NAME = "GSE_AC_TotalRemovefromCart"

        const val K_RECIPE_DETAILS_EVENT_NAME = "GSE_SC_RecipeDetails"
        const val K_TAP_PRODUCT_CARD_EVENT_NAME = "GSE_AC_RecipeDetailsTapOnProduct"
        const val K_ADD_ALL_PRODUCTS_EVENT_NAME = "GSE_AC_RecipeDetailsAddall"
    }

    /**
     * Decreasing a quantity is reported under the generic remove-from-cart event name, not a
     * recipe-specific one.
     */
    override suspend fun trackDecrementQuantityEvent(
        productId: String,
        categoryIds: List<String>,
        productTitle: String
    ) {
        // joinToString uses its default ", " separator, so categoryIds ["12", "7"] is sent as "12,
        // 7" and an empty list as "".
        adapter.trackEvent(K_REMOVE_PRODUCT_FROM_CART_EVENT_NAME, mapOf(
            K_USER_ID to credentialsRepository.getUserId(),
            K_DARKSTORE_ID to credentialsRepository.getStoreId(),
            K_DATE to formatDate(Date()),

            K_PRODUCT_ID to productId,
            K_CATEGORY_ID to categoryIds.joinToString(),

            K_PRODUCT_TITLE to productTitle,
        ))
    }

    override suspend fun trackAddProductToCartEvent(
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        // Sends the same keys as the decrement event, so add and remove events can be compared
        // field by field.
        adapter.trackEvent(K_ADD_PRODUCT_TO_CART_EVENT_NAME, mapOf(
            K_USER_ID to credentialsRepository.getUserId(),
            K_DARKSTORE_ID to credentialsRepository.getStoreId(),
            K_DATE to formatDate(Date()),

            K_CATEGORY_ID to categoryIdList.joinToString(),
            K_PRODUCT_ID to productId,
            K_PRODUCT_TITLE to productName,
        ))
    }

    override suspend fun trackRecipeDetailsEvent(
        recipeId: String,
        productTitleInStock: List<String>,
        productTitleOutOfStock: List<String>
    ) {
        // Both title lists are flattened the same way. For example, in-stock ["Rice", "Basil"] and
        // out-of-stock [] send "Rice, Basil" and "".
        adapter.trackEvent(K_RECIPE_DETAILS_EVENT_NAME, mapOf(
            K_USER_ID to credentialsRepository.getUserId(),
            K_DARKSTORE_ID to credentialsRepository.getStoreId(),
            K_DATE to formatDate(Date()),

            K_RECIPE_ID to recipeId,
            K_PRODUCT_TITLE_IN_STOCK to productTitleInStock.joinToString(),
            K_PRODUCT_TITLE_OUT_OF_STOCK to productTitleOutOfStock.joinToString(),
        ))
    }

    override suspend fun trackTapProductCardEvent(
        recipeId: String,
        productName: String,
        productId: String,
        categoryIdList: List<String>
    ) {
        // The only product-level event here that also carries the recipe ID, which ties the tapped
        // product to the recipe screen.
        adapter.trackEvent(K_TAP_PRODUCT_CARD_EVENT_NAME, mapOf(
            K_USER_ID to credentialsRepository.getUserId(),
            K_DARKSTORE_ID to credentialsRepository.getStoreId(),
            K_DATE to formatDate(Date()),

            K_CATEGORY_ID to categoryIdList.joinToString(),
            K_RECIPE_ID to recipeId,
            K_PRODUCT_ID to productId,
            K_PRODUCT_TITLE to productName,
        ))
    }

    override suspend fun trackAddAllProductsEvent(
        recipeId: String,
        productTitleInStock: List<String>,
        productTitleOutOfStock: List<String>
    ) {
        // Same payload shape as trackRecipeDetailsEvent; only the event name differs.
        adapter.trackEvent(K_ADD_ALL_PRODUCTS_EVENT_NAME, mapOf(
            K_USER_ID to credentialsRepository.getUserId(),
            K_DARKSTORE_ID to credentialsRepository.getStoreId(),
            K_DATE to formatDate(Date()),

            K_RECIPE_ID to recipeId,
            K_PRODUCT_TITLE_IN_STOCK to productTitleInStock.joinToString(),
            K_PRODUCT_TITLE_OUT_OF_STOCK to productTitleOutOfStock.joinToString(),
        ))
    }
}
