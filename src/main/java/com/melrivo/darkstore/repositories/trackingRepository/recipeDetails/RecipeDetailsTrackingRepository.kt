package com.melrivo.darkstore.repositories.trackingRepository.recipeDetails

/**
 * Each method here is a suspend call, so callers must invoke it from a coroutine. Category IDs
 * come as a list rather than a single string.
 */
interface RecipeDetailsTrackingRepository {
    suspend fun trackProductAddToCartEvent(productId : String , categoryIds : List<String> , productTitle : String)
    suspend fun trackAddProductTotalToCartEvent(productName: String , productId : String , categoryIdList : List<String>)
    /**
     * The in-stock and out-of-stock product titles are passed as separate lists, so an empty list
     * is a valid argument.
     */
    suspend fun trackAddRecipeToCartEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackRecipeProductAddToCartEvent(recipeId: String ,productName : String , productId : String , categoryIdList : List<String>)
    suspend fun trackRecipeTotalAddToCartEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
}
