/*
 * Declares the operations of a product details repository: fetching one product by store and
 * product id, then reading, observing, changing, syncing and deleting that product's details and
 * quantity.
 */
package com.melrivo.darkstore.repositories.productDetailsRepository

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase.FetchProductDetailsResult
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import kotlinx.coroutines.flow.Flow

interface ProductDetailsRepositoryContract {

    suspend fun fetchProductDetails(
        storeId: String,
        productId: String
    ): FetchProductDetailsResult

    suspend fun updateQuantity(
        quantity: Int,
    ): Boolean

    fun getProductDetails(): ProductDetailsBusinessModel?

    suspend fun deleteProduct()

    suspend fun notifyClientDeleteProduct(): Boolean

    /**
     * Elements may be null, so collectors must handle the case where no details are available.
     */
    suspend fun observeQuantityUpdate(): Flow<ProductDetailsBusinessModel?>

    suspend fun setQuantity(quantity: Int)

    suspend fun syncQuantity(): Boolean

    suspend fun incrementQuantity()
}
