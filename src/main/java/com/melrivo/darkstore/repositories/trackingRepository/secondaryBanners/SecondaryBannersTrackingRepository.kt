package com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners

/**
 * The recipe events here take separate in-stock and out-of-stock title lists. The product events
 * take ID, categories and title.
 */
interface SecondaryBannersTrackingRepository {
    suspend fun trackSecondaryBannerRecipeAddToCartEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackSecondaryBannerRecipeTotalEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackSecondaryBannerProductEvent(productId : String , categoryIds : List<String> , productTitle : String)
    suspend fun trackSecondaryBannerProductClickEvent(productId : String , categoryIds : List<String> , productTitle : String)

}
