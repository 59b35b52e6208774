/*
 * Serves product search: fetchProducts loads a page from SearchProductsApi, upserts it through
 * ProductDao and appends it to the in-memory products cache, which getProductById and both
 * increment methods read. observeProducts merges later database emissions into that cache with
 * ProductMerger and maps them to domain models. Local quantity changes go to the DAO, while the
 * gateway calls return the gateway's Boolean result. Recent keywords live in RecentSearchDao.
 */
package com.melrivo.darkstore.repositories.searchProductsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.dao.RecentSearchDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.database.entities.EntityRecentSearchKeyword
import com.melrivo.darkstore.database.entities.toRecentSearchKeywordModel
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase.FetchRecentSearchResult
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.searchProductsRepository.model.SearchProductsResult
import com.melrivo.darkstore.repositories.searchProductsRepository.model.toDomain
import com.melrivo.darkstore.repositories.searchProductsRepository.model.toDomainProduct
import com.melrivo.darkstore.repositories.searchProductsRepository.remoteDataSource.SearchProductsApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

internal class SearchProductsRepositoryImpl(
    private val searchProductsApi: SearchProductsApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val recentSearchesDao: RecentSearchDao,
) : SearchProductsRepository {

    /**
     * The cache grows page by page in fetchProducts; clearProducts empties it, and observeProducts
     * replaces it with a merged list.
     */
    private var products = mutableListOf<Product>()

    override suspend fun removeProduct(id: String) {
        productDao.deleteProduct(id)
    }

    override suspend fun isProductInCart(id: String): Boolean {
        return adapter.deleteProduct(id)
    }
    override suspend fun updateProductQuantity(productId: String, newQuantity: Int) {
        productDao.updateProductQuantity(productId, newQuantity)
    }

    override suspend fun updateRemoteQuantity(id: String, quantity: Int): Boolean {
        return adapter.updateProductQuantity(id, quantity)
    }
    /**
     * drop(1) discards the first list the DAO flow emits; a null emission maps to an empty list.
     */
    override suspend fun observeProducts(): Flow<List<SearchProductDetailsBusinessModel>> {
        // Merge database updates into the cached product list before mapping to the domain model
        return productDao.observeProducts().drop(1)
            .map { entityProducts: List<EntityProduct>? ->
                entityProducts?.let {
                    // The merged list is assigned back so that lookups and increments see database
                    // quantities while the flow is collected.
                    products = ProductMerger.mergeEntityProducts(products, it).toMutableList()
                    products.map(Product::toDomainProduct)
                }.orEmpty()
            }
    }
    override suspend fun incrementProductCount(id: String) {
        // Nothing is written when the id isn't cached; otherwise the entity goes to
        // insertProductEntity with its quantity one higher, so 2 becomes 3.
        val product = products.firstOrNull { it.id == id }?.toEntity()
        product?.let {
            it.quantity += 1
            productDao.insertProductEntity(it)
        }
    }
    override suspend fun incrementProductCountRemote(id: String): Boolean {
        // Returns false without a gateway call when the id isn't cached; otherwise the incremented
        // entity is sent as Gson JSON.
        val product = products.firstOrNull { it.id == id }?.toEntity() ?: return false
        product.quantity += 1
        return adapter.insertProduct(Gson().toJson(product))
    }
    override fun getProductById(id: String): SearchProductDetailsBusinessModel? {
        return products.firstOrNull { it.id == id }?.toDomainProduct()
    }
    override suspend fun insertSearchKeyword(keyword: String) {
        // The trim runs before the insert and only when more than 20 keywords are stored: with 21,
        // trimRecentSearches(20) runs first; with exactly 20, none runs and the count reaches 21.
        val searches = recentSearchesDao.getAllRecentSearches()
        val searchesCount = searches?.size
        if (searchesCount != null && searchesCount > 20) {
            recentSearchesDao.trimRecentSearches(20)
        }
        val entityKeyword = EntityRecentSearchKeyword(keyword = keyword)
        recentSearchesDao.insertRecentSearch(entityKeyword)
    }

    override suspend fun fetchProducts(
        storeId: String,
        query: String,
        pageIndex: Int,
        clearUseCaseList: () -> Unit
    ): SearchProductsResult {
        return try {
            val response = searchProductsApi.fetchSearchProducts(storeId, query, pageIndex)
            // Each product's quantity is set from availableQuantity before the database write and
            // caching.
            val updatedData = response.products.map { it.copy(quantity = it.availableQuantity) }
            updatedData.forEach { product ->
                productDao.upsertProduct(product.id, product)
            }
            // This runs after the database writes and before appending; products itself is only
            // appended to here.
            if (pageIndex == 1) {
                clearUseCaseList()
            }
            products.addAll(updatedData)
            SearchProductsResult.Success(response.toDomain())
        } catch (e: Exception){
            // A failed first page clears the caller's list too; later pages leave it as it is.
            if (pageIndex == 1) {
                clearUseCaseList()
            }
            // resolveError picks which of the three given states to return, based on the
            // exception.
            ErrorMapper.resolveError(
                e,
                SearchProductsResult.NetworkErrorState,
                SearchProductsResult.UnknownErrorState,
                SearchProductsResult.LoadingState
            )
        }
    }
    override suspend fun deleteRecentSearch(keyword: String) {
        recentSearchesDao.deleteRecentSearch(keyword)
    }

    override suspend fun clearRecentSearches() {
        recentSearchesDao.clearRecentSearches()
    }

    override fun clearProducts() {
        // Only the cache is emptied; the database rows stay.
        products.clear()
    }

    override suspend fun getRecentSearches(): FetchRecentSearchResult {
        // 5 is passed as the limit; a null or empty result gives Empty, and anything else gives
        // Success.
        return recentSearchesDao.getRecentSearches(5)
            ?.map(EntityRecentSearchKeyword::toRecentSearchKeywordModel)
            .run {
                if (this.isNullOrEmpty()) {
                    FetchRecentSearchResult.Empty
                } else {
                    FetchRecentSearchResult.Success(this.orEmpty())
                }
            }
    }
}
