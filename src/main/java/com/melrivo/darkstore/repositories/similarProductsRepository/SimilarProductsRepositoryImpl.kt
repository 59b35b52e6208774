/*
 * Fetches similar products from the API, upserts each into the ProductDao with quantity set to
 * availableQuantity, and keeps the list in memory as cachedProducts. Increments read that cache
 * and send the entity either to DarkStoreGateway as JSON or to the DAO. The quantity flow wraps
 * the DAO product flow, merging each emitted entity list into the cache before mapping and
 * re-emitting it. Until a fetch succeeds, the cache is null.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toSimilarProductModel
import com.melrivo.darkstore.repositories.similarProductsRepository.model.SimilarProductsResult
import com.melrivo.darkstore.repositories.similarProductsRepository.model.toProductList
import com.melrivo.darkstore.repositories.similarProductsRepository.remoteDataSource.SimilarProductApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarProductsRepositoryImpl(
    private val similarProductsApi: SimilarProductApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao
) :
    SimilarProductsRepository {
    /**
     * Replaced by each successful fetch and rewritten by each non-null DAO emission while the
     * cache is already set.
     */
    private var cachedProducts: List<Product>? = null
    override suspend fun fetchProducts(
        storeId: String,
        productId: String
    ): SimilarProductsResult {


        return try {
            val response = similarProductsApi.fetchSimilarProducts(storeId, productId)
            // Every fetched product is synced to the local store before being cached
            cachedProducts = response.productsList.map {
                val product = it.copy(quantity = it.availableQuantity)
                // An exception from the upsert aborts the map, so cachedProducts keeps its old
                // value and the catch handles the error.
                productDao.upsertProduct(it.id, product)
                product
            }
            // The result is built from the raw response, not from the copies with adjusted
            // quantity.
            SimilarProductsResult.Success(response.toProductList())
        } catch (exception: Exception) {
            // Any exception, including one from the DAO, goes to ErrorMapper together with the
            // Error, Empty and Loading results.
            ErrorMapper.resolveError(
                exception,
                SimilarProductsResult.Error,
                SimilarProductsResult.Empty,
                SimilarProductsResult.Loading
            )
        }
    }

    /**
     * Reads only the cache, so it returns null before a fetch or for an unknown id; the first
     * match wins.
     */
    override fun getProduct(productId: String): SimilarProduct? {
        return cachedProducts
            ?.firstOrNull { it.id == productId }
            ?.let { (it.toSimilarProductModel()) }
    }

    override suspend fun incrementRemoteQuantity(id: String): Boolean {
        cachedProducts?.firstOrNull { it.id == id }?.let {
            val newProduct = it.toEntity()
            // The value is one above the cached quantity, e.g. cached 3 sends 4, whatever the
            // gateway currently holds.
            newProduct.quantity += 1

            // Serialized with a fresh Gson instance; the gateway's Boolean is returned, and an
            // unknown id falls through to false.
            return adapter.insertProduct((Gson().toJson(newProduct)))

        }
        return false
    }

    /**
     * Same +1 on the cached quantity as the remote variant, but the entity goes to the DAO and an
     * unknown id is silently ignored.
     */
    override suspend fun incrementQuantity(id: String) {
        cachedProducts?.firstOrNull { it.id == id }?.let {
            val newProduct = it.toEntity()
            newProduct.quantity += 1
            productDao.insertProductEntity(newProduct)

        }
    }

    override suspend fun observeQuantityUpdates(): Flow<List<SimilarProduct>?> =
        QuantityUpdateFlow(productDao.observeProducts(), this@SimilarProductsRepositoryImpl)


    override suspend fun updateRemoteQuantity(productId: String, newQuantity: Int): Boolean {
        return adapter.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun updateQuantity(productId: String, newQuantity: Int) {
        return productDao.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun isProductStored(id: String): Boolean {
        return adapter.deleteProduct(id)

    }

    override suspend fun deleteProduct(id: String) {
        return productDao.deleteProduct(id)
    }

    // Merges local product changes into the cached products and emits them as similar products
    class QuantityUpdateFlow(
        private val flow: Flow<List<EntityProduct>>,
        private val repository: SimilarProductsRepositoryImpl
    ) : Flow<List<SimilarProduct>?> {

        override suspend fun collect(collector: FlowCollector<List<SimilarProduct>?>) {
            flow.collect(QuantityUpdateCollector(collector, repository))
        }

        private class QuantityUpdateCollector(
            private val collector: FlowCollector<List<SimilarProduct>?>,
            private val repository: SimilarProductsRepositoryImpl
        ) : FlowCollector<List<EntityProduct>?> {

            override suspend fun emit(value: List<EntityProduct>?) {
                // A null DAO list emits null; otherwise the merged cache is mapped, which still
                // gives null if no fetch filled it.
                val similarProducts = value?.let { entityProducts ->
                    repository.cachedProducts = repository.cachedProducts?.let { products ->
                        ProductMerger.mergeEntityProducts(
                            products,
                            entityProducts
                        )
                    }
                    repository.cachedProducts?.map { it.toSimilarProductModel() }
                }
                // Emits for every upstream value, even when null, so downstream never misses an
                // update.
                collector.emit(similarProducts)
            }
        }
    }
}
