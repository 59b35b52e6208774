/*
 * Contract for similar products of a store item: fetching them into a result, looking one up by
 * id, changing quantities, deleting, and observing quantity updates as a flow of product lists
 * that may be null.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.similarProductsRepository.model.SimilarProductsResult
import kotlinx.coroutines.flow.Flow

interface SimilarProductsRepository {
    suspend fun fetchProducts(storeId: String, productId: String): SimilarProductsResult
    fun getProduct(productId: String): SimilarProduct?
    suspend fun incrementRemoteQuantity(id: String): Boolean
    suspend fun incrementQuantity(id: String)
    suspend fun observeQuantityUpdates(): Flow<List<SimilarProduct>?>
    /**
     * Methods with Remote in the name return a Boolean, while their counterparts without it return
     * nothing.
     */
    suspend fun updateRemoteQuantity(productId: String, newQuantity: Int): Boolean
    suspend fun updateQuantity(productId: String, newQuantity: Int)
    suspend fun isProductStored(id: String): Boolean
    suspend fun deleteProduct(id: String)

}
