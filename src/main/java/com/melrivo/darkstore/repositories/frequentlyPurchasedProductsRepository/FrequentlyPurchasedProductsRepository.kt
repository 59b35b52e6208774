/*
 * Contract for the frequently purchased products feature: fetching a store's product list,
 * changing quantities locally or through a remote gateway, and observing stored quantities as
 * product details.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.utils.Result
import kotlinx.coroutines.flow.Flow

interface FrequentlyPurchasedProductsRepository {
    suspend fun observeQuantityUpdate(): Flow<List<ProductDetails>>
    suspend fun removeProduct(id: String)
    suspend fun incrementQuantity(id: String)
    suspend fun updateQuantity(productId: String, newQuantity: Int)
    suspend fun isProductStored(id: String): Boolean
    suspend fun updateRemoteQuantity(id: String, quantity: Int): Boolean
    suspend fun notifyClientInsertProduct(id: String): Boolean
    /**
     * This is the only member that does not suspend, so it can be called outside a coroutine.
     */
    fun findProductById(productId: String): ProductDetails?
    suspend fun fetchProducts(storeId: String): Result<List<ProductDetails>>

}
