/*
 * Declares the recipe details contract that use cases depend on. It offers a suspending fetch by
 * store and recipe id, synchronous lookups of products already held, and suspending cart-quantity
 * operations that take a nullable product id.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase.FetchDetailsResult
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import kotlinx.coroutines.flow.Flow

/**
 * The recipe details repository as its use cases see it; RecipeDetailsRepository implements it.
 */
interface RecipeDetailsRepository2 {
    suspend fun fetchRecipeDetails(storeId: String, recipeId: String): FetchDetailsResult?
    suspend fun incrementQuantityInStore(id: String?): Boolean
    suspend fun incrementQuantity(id: String?)
    fun getProduct(productId: String): ProductDetailsBusinessModel?
    fun getProducts(): List<ProductDetailsBusinessModel>?
    suspend fun deleteProduct(id: String?)
    suspend fun isQuantityAvailable(id: String?, quantity: Int): Boolean
    suspend fun isProductInCart(id: String?): Boolean
    suspend fun updateProductQuantity(productId: String?, newQuantity: Int)
    /**
     * Both the Flow and each emitted model are nullable, so collectors must handle a missing
     * stream as well as null updates.
     */
    suspend fun observeQuantityUpdate(): Flow<RecipeDetailsBusinessModel?>?
}
