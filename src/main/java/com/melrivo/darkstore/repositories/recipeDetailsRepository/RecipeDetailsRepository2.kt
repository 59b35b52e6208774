package com.melrivo.darkstore.repositories.recipeDetailsRepository

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase.FetchDetailsResult
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import kotlinx.coroutines.flow.Flow

interface RecipeDetailsRepository2 {

    /**
     * Fetches one recipe for one store. Success and failure both come back as a FetchDetailsResult
     * rather than being thrown.
     */
    suspend fun fetchRecipeDetails(storeId: String, recipeId: String): FetchDetailsResult


    suspend fun observeCart(): Flow<RecipeDetailsBusinessModel>
    suspend fun updateQuantity(productId: String, newQuantity: Int)


    fun getProducts(): List<ProductDetailsBusinessModel>

                    suspend fun isInCart(id: String): Boolean

    suspend fun removeFromCart(id: String)
    /**
     * Returns null when no product has this id.
     */
    fun getProduct(productId: String): ProductDetailsBusinessModel?

    suspend fun removeProduct(id: String)

    suspend fun isQuantityAvailable(id: String, quantity: Int): Boolean

    suspend fun isInLocal(id: String): Boolean

}
