/*
 * Declares suspending tracking calls for secondary banner interactions, covering banner details,
 * adding all products, and single-product cart adds and removals.
 */
package com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners

interface SecondaryBannersTrackingRepository {
    /**
     * Recipe and product identifiers and titles are nullable in these calls, unlike the category
     * ID lists.
     */
    suspend fun trackSecondaryBannerAddAllProductsEvent(recipeId: String? , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackSecondaryBannerDetailsEvent(recipeId: String? , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackSecondaryBannerAddToCartEvent(productId : String? , categoryIds : List<String> , productTitle : String?)
    suspend fun trackSecondaryBannerRemoveFromCartEvent(productId : String? , categoryIds : List<String> , productTitle : String?)

}
