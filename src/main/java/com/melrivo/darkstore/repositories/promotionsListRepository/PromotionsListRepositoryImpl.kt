package com.melrivo.darkstore.repositories.promotionsListRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.promotionsListRepository.model.PromotionsListResult
import com.melrivo.darkstore.repositories.promotionsListRepository.model.toProductModel
import com.melrivo.darkstore.repositories.promotionsListRepository.model.toProductModels
import com.melrivo.darkstore.repositories.promotionsListRepository.remoteDataSource.PromotionsListApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionsListRepositoryImpl(
    private val promotionsListApi: PromotionsListApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val carouselDetailsRepository: CarouselDetailsRepository
) : PromotionsListRepository {

    /**
     * Cache of the last fetched promotion products. It stays null until fetchPromotions succeeds,
     * so increment, persist and lookup by id do nothing before then.
     */
    private var products: List<Product>? = null
    private var nextCursor: String? = null

    /**
     * Delete product from database by id
     */
    override suspend fun deleteProduct(id: String) {
        productDao.deleteProduct(id)
    }

    /**
     * Use adapter to delete product stored
     */
    override suspend fun isProductStored(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    /**
     * Update product quantity in db
     */
    override suspend fun updateProductQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }

    /**
     * Use adapter to update stored product quantity by id
     */
    override suspend fun setStoredQuantity(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(id, quantity)
    }

    /**
     * Observe product entities from db and merge them into the cached products
     */
    override suspend fun observeQuantityUpdate(): Flow<List<FetchedProduct>> {

        return ProductsFlow(productDao.observeProducts(), this)
    }

    /**
     * increment product quantity and save it in db
     */
    override suspend fun incrementProductQuantity(id: String) {
        // Only cached products can be incremented; an unknown id or empty cache leaves the
        // database untouched.
        products?.firstOrNull { product: Product -> product.id == id }?.let { product ->
                val entityProduct = product.toEntity()
                // The new value is the quantity of the entity built from the cached product plus
                // one, e.g. 2 is written as 3.
                entityProduct.quantity = entityProduct.quantity+1
                productDao.insertProductEntity(entityProduct)
        }
    }

    /**
     * increment and persist updated quantity
     * Wrap into Entity object
     * Serialize it after increment and pass it to the adapter
     * @return adapter result, false if no cached product matches
     */

    override suspend fun persistIncrementedQuantity(id: String) : Boolean {
        // Same increment as incrementProductQuantity, but handed to the gateway instead of the
        // local database.
        products?.firstOrNull { product: Product -> product.id == id }?.let { product ->
            val entityProduct = product.toEntity()
            entityProduct.quantity = entityProduct.quantity+1
                // The gateway receives the entity as JSON that already carries the incremented
                // quantity.
                val serializedProduct = Gson().toJson(entityProduct)
                return adapter.insertProduct(serializedProduct)
        }
        return false
    }

    /**
     * Find a cached product by id and map it to FetchedProduct
     */
    override fun findProductById(productId: String): FetchedProduct? {
        return products?.firstOrNull { product -> product.id == productId }?.toProductModel()
    }


    /**
     * fetch promotions list
     * Upsert its products in db and cache them
     * @return State and products
     */
    override suspend fun fetchPromotions(storeId: String): PromotionsListResult {
        return try {
            val response = promotionsListApi.fetchPromotions(storeId)
            val promotionDetails = response.promotionDetails
            val updatedProducts = promotionDetails.products.map { product ->
                product.copy(quantity = product.availableQuantity)
            }
            // Rows are upserted by id, so a repeated fetch updates existing rows.
            updatedProducts.forEach { product ->
                productDao.upsertProduct(product.id, product)
            }
            // Cache and cursor change only after every upsert succeeded; an exception keeps the
            // previous values.
            products = updatedProducts
            nextCursor = promotionDetails.id
            // update carousel details with the promotion products
            if (promotionDetails.products.isNotEmpty()) {
                carouselDetailsRepository.saveCarouselDetails(
                    CarouselType.PROMOTIONS,
                    products = promotionDetails.products
                )
            }
            PromotionsListResult.Success(promotionDetails.toProductModels())
        } catch (e: Exception) {
            // Any exception, from network or database, becomes a result state from ErrorMapper
            // instead of propagating.
            ErrorMapper.resolveError(
                e,
                PromotionsListResult.Loading,
                PromotionsListResult.Idle
            )
        }
    }


    /**
     * Maps each database emission to FetchedProduct, merging it into the owner's cache along the
     * way.
     */
    private class ProductsFlow(
        private val flow: Flow<List<EntityProduct>>,
        private val owner: PromotionsListRepositoryImpl
    ) : Flow<List<FetchedProduct>> {
        override suspend fun collect(collector: FlowCollector<List<FetchedProduct>>) {
            flow.collect(ProductsFlowCollector(collector, owner)) // use collect with incoming flow with custom collector
        }
        private class ProductsFlowCollector(
            private val collector: FlowCollector<List<FetchedProduct>>,
            private val owner: PromotionsListRepositoryImpl
        ) : FlowCollector<List<EntityProduct>?> {
            override suspend fun emit(value: List<EntityProduct>?) {
                // A null emission yields an empty list instead of ending the flow.
                val mapped = if (value != null) {
                    // The merge is written back to the cache, so later increments and lookups see
                    // it. With no cache, an empty list is emitted.
                    owner.products = owner.products?.let {
                        ProductMerger.mergeEntityProducts(it, value)
                    }
                    owner.products?.map { it.toProductModel() } ?: emptyList()
                } else emptyList()
                collector.emit(mapped)
            }
        }
    }
}
