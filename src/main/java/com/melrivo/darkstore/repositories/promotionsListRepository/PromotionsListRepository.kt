/*
 * Declares the suspending contract for fetching a store's promotions and keeping product
 * quantities in step between local storage and observers.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.repositories.promotionsListRepository.model.PromotionsListResult
import kotlinx.coroutines.flow.Flow

interface PromotionsListRepository {
    suspend fun updateProductQuantity(productId: String, newQuantity: Int)
    suspend fun setStoredQuantity(id: String, quantity: Int): Boolean
    /**
     * In the implementation, each database emission is merged into the products cached by
     * fetchPromotions.
     */
    suspend fun observeQuantityUpdate(): Flow<List<FetchedProduct>>
    suspend fun deleteProduct(id: String)
    suspend fun isProductStored(id: String): Boolean
    suspend fun fetchPromotions(storeId: String): PromotionsListResult
    suspend fun incrementProductQuantity(id: String)
    suspend fun persistIncrementedQuantity(id: String): Boolean
    /**
     * Checks only the cached products, so it returns null before any successful fetch.
     */
    fun findProductById(productId: String): FetchedProduct?
}
