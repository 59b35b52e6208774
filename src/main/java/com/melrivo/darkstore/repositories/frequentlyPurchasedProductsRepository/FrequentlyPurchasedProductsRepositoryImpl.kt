/*
 * Backs the frequently purchased products feature with three sources: a remote API, a local DAO
 * and a gateway adapter. fetchProducts loads a store's list, upserts each product locally and
 * keeps it in the in-memory products cache. The quantity and lookup methods that take only an id
 * work from that cache. observeQuantityUpdate merges DAO emissions back into the same cache, so
 * fetchProducts must run before the cache-based methods return anything.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model.toProductModel
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model.toProductModels
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.remoteDataSource.FrequentlyPurchasedProductApi
import com.melrivo.darkstore.utils.Result
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow

internal class FrequentlyPurchasedProductsRepositoryImpl(
    private val api: FrequentlyPurchasedProductApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val carouselDetailsRepository: CarouselDetailsRepository,
) : FrequentlyPurchasedProductsRepository {

    /**
     * This stays null until fetchProducts succeeds. QuantityUpdateCollector also reassigns it
     * whenever stored entities change.
     */
    internal var products: List<Product>? = null

    override suspend fun removeProduct(id: String) {
        productDao.deleteProduct(id)
    }

    override suspend fun isProductStored(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    override suspend fun updateQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun updateRemoteQuantity(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(id, quantity)
    }

    override suspend fun observeQuantityUpdate(): Flow<List<ProductDetails>> {
        // Every collector of the returned flow merges DAO emissions into the products cache as a
        // side effect.
        return QuantityUpdateFlow(productDao.observeProducts(), this)
    }

    override suspend fun incrementQuantity(id: String) {
        // An id missing from the cache, or a null cache, makes this a no-op. For example, a cached
        // quantity of 2 is written to the DAO as 3.
        products?.find { it.id == id }?.let { product ->
            val entity = product.toEntity()
            entity.quantity = entity.quantity + 1
            productDao.insertProductEntity(entity)
        }
    }

    override suspend fun notifyClientInsertProduct(id: String): Boolean {
        // This uses the same +1 rule as incrementQuantity, but it sends the entity to the gateway
        // as Gson JSON instead of the DAO. It returns false when the id is not cached.
        return products?.find { it.id == id }?.let { product ->
            val productEntity = product.toEntity()
            productEntity.quantity = productEntity.quantity + 1
            val productEntityJson = Gson().toJson(productEntity)
            adapter.insertProduct(productEntityJson)
        } ?: false
    }

    override fun findProductById(productId: String): ProductDetails? {
        return products?.find { it.id == productId }?.toProductModel()
    }

    override suspend fun fetchProducts(storeId: String): Result<List<ProductDetails>> {
        return try {
            val response = api.fetchFrequentlyPurchasedProducts(storeId)

            // Each product is copied with its own quantity and upserted under its id. These copies
            // become the new cache.
            val dbProductList = response.productsList.map { product ->
                product.copy(quantity = product.quantity).also {
                    productDao.upsertProduct(product.id, it)
                }
            }

            // The cache is replaced before the carousel save. An exception after this point still
            // leaves the new list cached while an error result is returned.
            products = dbProductList

            // An empty response skips the carousel save but still succeeds with an empty list.
            if (response.productsList.isNotEmpty()) {
                carouselDetailsRepository.saveCarouselDetails(
                    CarouselType.FREQUENTLY_PURCHASED_PRODUCTS,
                    products = response.productsList,
                )
            }

            Result.Success(response.toProductModels())
        } catch (e: Exception) {
            // Any exception from the API, the DAO upserts or the carousel save is mapped to an
            // error result.
            ErrorMapper.toApiResult(e)
        }
    }
}
