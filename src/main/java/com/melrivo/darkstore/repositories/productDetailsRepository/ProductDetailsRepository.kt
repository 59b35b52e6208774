/*
 * Keeps one product in memory as the current details and ties a remote API, a local product DAO
 * and a DarkStoreGateway together around it. A successful fetchProductDetails loads the product,
 * stores it through the DAO and caches it. The other methods take the id or data from that cache,
 * so they return false or null, or do nothing, until a fetch has succeeded.
 */
package com.melrivo.darkstore.repositories.productDetailsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase.FetchProductDetailsResult
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toProductDetailsModel
import com.melrivo.darkstore.repositories.productDetailsRepository.remoteDataSource.ProductDetailsApi
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ProductDetailsRepository(
    private val productDetailsApi: ProductDetailsApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
) :
    ProductDetailsRepositoryContract {
    /**
     * Shared by all methods; replaced by each successful fetch and by each matching DAO emission
     * in observeQuantityUpdate.
     */
    private var currentDetails: Product? = null
    override suspend fun fetchProductDetails(
        storeId: String,
        productId: String
    ): FetchProductDetailsResult {
        return try {
            val apiResult = productDetailsApi.fetchProductDetails(
                storeId = storeId,
                productId = productId
            )
            // The stored and cached copy takes its quantity from availableQuantity, e.g.
            // availableQuantity 5 gives quantity 5.
            val remoteProduct =
                apiResult.product.copy(quantity = apiResult.product.availableQuantity)
            productDao.upsertProduct(remoteProduct.id, product = remoteProduct)
            // Set only after the upsert returns, so a DAO failure leaves the earlier product
            // cached.
            currentDetails = remoteProduct
            FetchProductDetailsResult.Success(apiResult.product.toProductDetailsModel())
        } catch (e: Exception) {
            // Any exception from the API call or the upsert is handed to ErrorMapper along with
            // the Loading and Error results.
            ErrorMapper.resolveError(e, FetchProductDetailsResult.Loading, FetchProductDetailsResult.Error)
        }
    }

    override suspend fun updateQuantity(
        quantity: Int,
    ): Boolean {
        val productId = currentDetails?.id ?: return false
        return adapter.updateProductQuantity(
            productId = productId,
            quantity = quantity
        )
    }


    override fun getProductDetails(): ProductDetailsBusinessModel? =
        this.currentDetails?.toProductDetailsModel()

    override suspend fun deleteProduct() {
        val productId = currentDetails?.id ?: return
        productDao.deleteProduct(productId)
    }

    override suspend fun notifyClientDeleteProduct(): Boolean {
        val productId = currentDetails?.id ?: return false

        return adapter.deleteProduct(productId)
    }

    override suspend fun observeQuantityUpdate(): Flow<ProductDetailsBusinessModel?> {
        return withContext(Dispatchers.IO) {
            // Each emitted list is searched for the cached id; when the id is absent or the list
            // is null, the previous product stays cached, so the last known details are emitted
            // again.
            productDao.observeProducts().map {
                // Refresh the cached product from the stored entry with the same id, if any
                currentDetails = it?.find { product ->
                    product.productId == currentDetails?.id
                }?.product ?: currentDetails
                return@map currentDetails?.toProductDetailsModel()
            }
        }
    }

    override suspend fun setQuantity(quantity: Int) {
        productDao.updateProductQuantity(
            productId = currentDetails?.id ?: return,
            qty = quantity
        )
    }

    override suspend fun syncQuantity(): Boolean {
        // Sends the cached product as JSON with its quantity one higher, e.g. 3 becomes 4, and
        // returns the gateway's result.
        val product = currentDetails?.toEntity() ?: return false
        product.quantity += 1
        val productJson =
            Gson().toJson(product)
        return adapter.insertProduct(productJson)
    }

    override suspend fun incrementQuantity() {
        // Writes the cached product through the DAO with its quantity raised by one.
        val product = currentDetails?.toEntity() ?: return
        product.quantity += 1
        productDao.insertProductEntity(entityProduct = product)
    }
}
