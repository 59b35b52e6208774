/*
 * Caches subcategory products for a store in memory and writes them to the local database through
 * ProductDao, with quantity writes going either to the DAO or to the remote gateway.
 * fetchSubCategoriesProducts fills both cachedResponse and the in-memory products list.
 * observeProducts merges database emissions into that list and emits subcategories rebuilt from
 * cachedResponse. Lookups and increments search only the in-memory list, never the database.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toSubCategoryModel
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.model.SubCategoryProductsResult
import com.melrivo.darkstore.repositories.subCategoryProducts.model.SubCategoryRepositoryDTO
import com.melrivo.darkstore.repositories.subCategoryProducts.model.mapSubCategoriesResponse
import com.melrivo.darkstore.repositories.subCategoryProducts.model.mapSubCategory
import com.melrivo.darkstore.repositories.subCategoryProducts.remoteDataSource.SubCategoryProductsApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubCategoryProductsRepositoryImpl(
    private val subCategoryProductsApi: SubCategoryProductsApi,
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository,
    private val productDao: ProductDao,
    private val adapter: DarkStoreGateway
) : SubCategoryProductsRepository {

    /**
     * Last API response. It stays null until a fetch returns, so before then
     * getCachedSubCategories yields null and observeProducts emits an empty list.
     */
    private var cachedResponse: SubCategoryRepositoryDTO? = null
    /**
     * Set on each fetch to the products of all subcategories, then replaced by the merger's result
     * on each non-null database emission.
     */
    private var products: MutableList<Product> = mutableListOf()
    override suspend fun deleteProduct(id: String) {
        productDao.deleteProduct(id)
    }

    override suspend fun isProductSaved(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    override suspend fun updateQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun updateQuantityRemote(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(id, quantity)
    }

    override suspend fun observeProducts(): Flow<List<SubCategoryBusinessModel>> {
        // Each emission first merges non-null entities into the in-memory list, but the emitted
        // value itself is rebuilt from cachedResponse, not from those entities.
        return productDao.observeProducts().map { productEntities ->
            if (productEntities != null) {
                products = ProductMerger.mergeEntityProducts(products, productEntities).toMutableList()
                val productDetails: List<SubCategoryProductDetailsBusinessModel> = products.map { product ->
                    product.toSubCategoryModel()
                }
            }
            cachedResponse?.subCategories?.map { subCategory ->
               subCategory.mapSubCategory()
            } ?: emptyList()

        }
    }
    override suspend fun incrementLocalQuantity(id: String) {
        // An id missing from the in-memory list makes this a no-op. Otherwise the quantity goes up
        // by one (for example, 2 becomes 3) and the entity is written back.
        val product = products.firstOrNull { it.id == id } ?: return
        val entity = product.toEntity()
        entity.quantity = entity.quantity + 1
        productDao.insertProductEntity(entity)
    }

    override suspend fun incrementRemoteQuantity(id: String): Boolean {
        val product = products.firstOrNull { it.id == id } ?: return false
        val entity = product.toEntity()
        entity.quantity = entity.quantity + 1
        // The incremented entity goes to the gateway as a JSON string, and an unknown id returns
        // false without any call.
        val gson =Gson()
        val result = gson.toJson(entity)
        return  adapter.insertProduct(result)
    }

    override suspend fun fetchSubCategoriesProducts(
        categoryId: String,
        storeId: String
    ): SubCategoryProductsResult {
        return try {
            val subCategoriesResponse = subCategoryProductsApi.fetchSubCategoriesProducts(storeId, categoryId)
            // Assigned before the upserts, so an exception during them leaves the new response
            // cached while products keeps the previous list.
            cachedResponse = subCategoriesResponse
            val typedList: List<Product> = subCategoriesResponse?.subCategories
                ?.flatMap { it.productList }
                ?.map { product ->
                    val quantity = product.availableQuantity
                    // Quantity is set from availableQuantity before each copy is upserted under
                    // its id.
                    product.copy(quantity = quantity).also { copy ->
                        productDao.upsertProduct(copy.id, copy)
                    }
                } ?: emptyList()
            products.clear()
            products.addAll(typedList)
            val businessModel = subCategoriesResponse.mapSubCategoriesResponse()
            SubCategoryProductsResult.Success(businessModel)
        } catch (exception: Exception) {
            // Any exception is handed to ErrorMapper with Loading and Error as the results it may
            // choose between.
            ErrorMapper.resolveError<SubCategoryProductsResult>(
                exception,
                SubCategoryProductsResult.Loading,
                SubCategoryProductsResult.Error
            )
        }
    }


    override fun getProductById(productId: String): SubCategoryProductDetailsBusinessModel? {
        return products.find { it.id == productId }?.toSubCategoryModel()
    }

    override fun getCategories(): List<CategoriesDetailsBusinessModel> {
        // A null list from shared storage becomes an empty list.
        return saveSharedCategoriesRepository.getCategoriesList().orEmpty()
    }

    override fun getCachedSubCategories(): SubCategoriesBusinessModel? {
        return cachedResponse?.mapSubCategoriesResponse()
    }
}
