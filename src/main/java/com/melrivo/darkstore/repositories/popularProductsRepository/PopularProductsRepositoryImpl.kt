/*
 * Fetches a store's popular products from the API, writes each one to the local database through
 * ProductDao, keeps the list in memory and records it as the popular-products carousel. Later
 * lookups and increments read that in-memory list, so they find nothing until a fetch has
 * succeeded. Quantity changes go either to the gateway, through the Boolean-returning calls, or to
 * the DAO. observeQuantityUpdate merges DAO emissions back into the in-memory list.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toPopularProductModel
import com.melrivo.darkstore.repositories.popularProductsRepository.model.PopularProductsResult
import com.melrivo.darkstore.repositories.popularProductsRepository.model.toPopularProductsList
import com.melrivo.darkstore.repositories.popularProductsRepository.remoteDataSource.PopularProductsApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import com.melrivo.darkstore.repositories.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class PopularProductsRepositoryImpl(
    private val api : PopularProductsApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val carouselDetailsRepository: CarouselDetailsRepository
) : PopularProductsRepository {
    /**
     * Null until a fetch succeeds; it is replaced on each fetch and on each DAO emission handled
     * by observeQuantityUpdate.
     */
    private var  popularProducts: List<Product>? =null
    override suspend fun fetchPopularProducts(storeId:String): PopularProductsResult {
        return try {
            val result = api.fetchPopularProducts(storeId)
            // Each fetched product is stored locally before being kept in memory
            val updatedProducts = result.productsList.map { entity ->
                entity.copy(quantity = entity.quantity).also {
                    productDao.upsertProduct(entity.id, it)
                }
            }
            // An empty result still sets the in-memory list to empty, while the carousel details
            // below are saved only for a non-empty list.
            popularProducts= updatedProducts
            if (result.productsList.isNotEmpty()) {
                carouselDetailsRepository.saveCarouselDetails(
                    CarouselType.POPULAR_PRODUCTS, products = result.productsList
                )
            }
            PopularProductsResult.Success(result.toPopularProductsList())
        } catch (e: Exception) {
            // Any exception, including a DAO write failing partway through the loop, is mapped by
            // ErrorMapper to Loading or Error. If it is thrown before the assignment above,
            // popularProducts keeps its earlier value.
            ErrorMapper.resolveError(e, PopularProductsResult.Loading, PopularProductsResult.Error)
        }
    }


    override fun findProduct(productId: String): PopularProductDetailsBusinessModel? {
        return popularProducts?.find { it.id == productId }?.toPopularProductModel()
    }

    override suspend fun incrementQuantityAndSync(id: String): Boolean {
        // Returns false without calling the gateway when the id is not in the in-memory list.
        val product = popularProducts?.find { it.id == id } ?: return false
        // The incremented entity is serialised to JSON for the gateway, so a product held with
        // quantity 2 is sent with quantity 3.
        val entityProduct = product.toEntity().also { it.quantity++ }
        val productJson = Gson().toJson(entityProduct)
        return adapter.insertProduct(productJson)
    }
    override suspend fun incrementQuantity(id: String){
     // An id missing from the in-memory list is ignored with no write.
     val product =  popularProducts?.find { it.id == id } ?: return
        val productToUpdate = product.toEntity().also { it.quantity++ }
        productDao.insertProductEntity(productToUpdate)

    }
    override suspend fun observeQuantityUpdate(): Flow<List<PopularProductDetailsBusinessModel>> {
        // drop(1) skips the DAO's first emission, so only later changes are mapped. A null entity
        // list maps to an empty list, and so does a null in-memory list.
        return productDao.observeProducts().drop(1).map { productEntityList ->
            productEntityList?.let { entities ->
                popularProducts =  popularProducts?.let { ProductMerger.mergeEntityProducts(it, entities) }
                popularProducts?.map { it.toPopularProductModel() }
            } ?: emptyList()
        }
    }

    /**
     * Unlike updateQuantity, this writes through the gateway and returns its result.
     */
    override suspend fun saveQuantity(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(productId = id, quantity = quantity)
    }
    override suspend fun updateQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId = productId, qty = newQuantity)
    }

    override suspend fun hasProduct(id: String): Boolean {
        return adapter.deleteProduct(id)
    }
    override suspend fun deleteProduct(id: String) {
        productDao.deleteProduct(id)
    }

}
