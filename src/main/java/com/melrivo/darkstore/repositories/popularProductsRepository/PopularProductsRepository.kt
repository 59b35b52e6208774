/*
 * Declares the popular-products contract: a suspending fetch by store id, a lookup by id, paired
 * quantity operations with and without a Boolean result, and a flow of quantity updates.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.popularProductsRepository.model.PopularProductsResult
import kotlinx.coroutines.flow.Flow

interface PopularProductsRepository {
    suspend fun fetchPopularProducts(storeId:String): PopularProductsResult
    fun findProduct(productId: String): PopularProductDetailsBusinessModel?
    suspend fun incrementQuantityAndSync(id: String): Boolean
    suspend fun incrementQuantity(id: String)
    /**
     * Emits the popular product list again each time stored quantities change.
     */
    suspend fun observeQuantityUpdate(): Flow<List<PopularProductDetailsBusinessModel>>

    suspend fun saveQuantity(id: String, quantity: Int): Boolean
    suspend fun updateQuantity(productId: String, newQuantity: Int)

    suspend fun hasProduct(id: String): Boolean

    suspend fun deleteProduct(id: String)

}
