/*
 * Serves recommended products by combining a remote fetch, a local product table and an in-memory
 * list. fetchRecommendedProducts loads products from the API, writes each one to the DAO with its
 * quantity set to availableQuantity, caches them in products and saves carousel details.
 * getRecommendedProducts then maps every DAO emission onto that cached list. Until a fetch
 * succeeds, products is null, so the flow emits empty lists and the lookups return null or false.
 * Cart calls go to the gateway, while quantity updates and removals go to the DAO.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toRecommendedProductModel
import com.melrivo.darkstore.repositories.recommendedProductsRepository.model.RecommendedProductsResult
import com.melrivo.darkstore.repositories.recommendedProductsRepository.model.toFetchProductsModels
import com.melrivo.darkstore.repositories.recommendedProductsRepository.remoteDataSource.RecommendedProductsApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RecommendedProductsRepositoryImpl(
    private val recommendedProductsApi: RecommendedProductsApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val carouselDetailsRepository: CarouselDetailsRepository
) : RecommendedProductsRepository {

    /**
     * Null until fetchRecommendedProducts assigns it, then replaced by the merged list on each
     * flow emission, so later lookups see the merged quantities.
     */
    private var products: List<Product>? = null
    override suspend fun getRecommendedProducts(): Flow<List<RecommendedProductDetails>> {
        // Merges local quantity changes into the cached products before mapping them
        return productDao.observeProducts().map { entityList ->
            when (entityList) {
                // A null emission from the DAO yields an empty list and leaves products unchanged.
                null -> emptyList()
                else -> {
                    // Merging runs only once a fetch has filled products; otherwise products stays
                    // null and the next line emits an empty list.
                    products = products?.let { ProductMerger.mergeEntityProducts(it, entityList) }
                    products?.map { it.toRecommendedProductModel() } ?: emptyList()
                }
            }
        }
    }


    override suspend fun deleteProduct(id: String) {
        // Stores the cached product again as recommended with its quantity incremented
        products?.find { it.id == id }?.let {
            val newEntityProduct = it.toEntity()
            newEntityProduct.isRecommended = true
            newEntityProduct.quantity += 1
            productDao.insertProductEntity(newEntityProduct)
        }
    }

    override suspend fun updateProductQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun removeProduct(id: String) {
        productDao.deleteProduct(id)
    }

    override suspend fun addProductToCart(id: String, quantity: Int): Boolean {
       return adapter.updateProductQuantity(id, quantity)
    }

    override suspend fun isProductAvailable(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    override suspend fun isProductSelected(id: String): Boolean {
        // Serializes the cached product to JSON for the gateway, marked recommended and with its
        // quantity one higher; returns false when products is null or no id matches.
        return products?.find { it.id == id }?.let {
            val newEntityProduct = it.toEntity()
            newEntityProduct.isRecommended = true
            newEntityProduct.quantity += 1
            adapter.insertProduct(Gson().toJson(newEntityProduct))
        } ?: false
    }

    override fun getProduct(productId: String): RecommendedProductDetails? {
        // Reads only the cached list, not the DAO, so it returns null before a fetch or for an
        // unknown id.
        return products?.find { it.id == productId }?.toRecommendedProductModel()
    }

    override suspend fun fetchRecommendedProducts(storeId: String): RecommendedProductsResult {
        return try {
            val response = recommendedProductsApi.fetchRecommendedProducts(storeId)
            products = response.productsList.map {
                // apply returns the copy, so the cached list and the upserted row hold the same
                // quantity; for example, availableQuantity 5 gives quantity 5 in both.
                it.copy(quantity = it.availableQuantity).apply {
                    productDao.upsertProduct(it.id, this)
                }
            }
            // Carousel details are saved from the raw response list, not the quantity-adjusted
            // copies, and only when that list has at least one product.
            if (response.productsList.isNotEmpty()) { carouselDetailsRepository.saveCarouselDetails(
                CarouselType.RECOMMENDED_PRODUCTS,
                products =response.productsList
            )
            }
            RecommendedProductsResult.Success(response.toFetchProductsModels())
        } catch (e: Exception) {
            // Any exception goes to ErrorMapper with the loading and error states; if it was
            // thrown after the assignment above, products keeps the new list.
            ErrorMapper.resolveError(e, RecommendedProductsResult.LoadingState, RecommendedProductsResult.ErrorState)
        }
    }
}
