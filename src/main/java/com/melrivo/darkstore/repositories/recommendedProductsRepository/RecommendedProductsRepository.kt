/*
 * Declares recommended-product operations: a per-store fetch, a Flow of product lists, and reads
 * and changes of single products by id.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.repositories.recommendedProductsRepository.model.RecommendedProductsResult
import kotlinx.coroutines.flow.Flow

interface RecommendedProductsRepository {
    suspend fun getRecommendedProducts(): Flow<List<RecommendedProductDetails>>
    suspend fun fetchRecommendedProducts(storeId: String): RecommendedProductsResult

    suspend fun updateProductQuantity(productId: String, newQuantity: Int)
    suspend fun deleteProduct(id: String)

    /**
     * This is the only member that is not suspend, so it can be called outside a coroutine, and it
     * returns null when no product is given.
     */
    fun getProduct(productId: String): RecommendedProductDetails?
    suspend fun isProductAvailable(id: String): Boolean
    suspend fun isProductSelected(id: String): Boolean

    suspend fun removeProduct(id: String)
    /**
     * This is the only mutating call that returns a Boolean; the others return Unit.
     */
    suspend fun addProductToCart(id: String, quantity: Int): Boolean
}
