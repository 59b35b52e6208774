/*
 * Declares suspending tracking calls for recipe detail screens; recipe-level events carry the
 * recipe ID plus separate in-stock and out-of-stock product title lists.
 */
package com.melrivo.darkstore.repositories.trackingRepository.recipeDetails

interface RecipeDetailsTrackingRepository {
    suspend fun trackDecrementQuantityEvent(productId : String , categoryIds : List<String> , productTitle : String)
    /**
     * Parameter order differs from trackDecrementQuantityEvent: the product name comes first here,
     * so callers must pass arguments in this order.
     */
    suspend fun trackAddProductToCartEvent(productName: String , productId : String , categoryIdList : List<String>)
    suspend fun trackRecipeDetailsEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
    suspend fun trackTapProductCardEvent(recipeId: String ,productName : String , productId : String , categoryIdList : List<String>)
    suspend fun trackAddAllProductsEvent(recipeId: String , productTitleInStock : List<String> , productTitleOutOfStock : List<String>)
}
