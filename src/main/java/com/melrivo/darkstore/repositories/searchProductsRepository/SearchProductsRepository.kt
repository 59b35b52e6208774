/*
 * Contract for product search: paged fetching by store and query, a Flow of search results,
 * lookups and quantity changes for fetched products, and storing, listing and deleting recent
 * keywords. In the implementation, every method returning Boolean reports the outcome of a gateway
 * call. getProductById and clearProducts are the only non-suspend members.
 */
package com.melrivo.darkstore.repositories.searchProductsRepository

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase.FetchRecentSearchResult
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.searchProductsRepository.model.SearchProductsResult
import kotlinx.coroutines.flow.Flow

interface SearchProductsRepository {
    suspend fun removeProduct(id: String)
    suspend fun isProductInCart(id: String): Boolean
    suspend fun updateProductQuantity(productId: String, newQuantity: Int)
    suspend fun updateRemoteQuantity(id: String, quantity: Int): Boolean
    suspend fun observeProducts(): Flow<List<SearchProductDetailsBusinessModel>>
    suspend fun incrementProductCount(id: String)
    suspend fun incrementProductCountRemote(id: String): Boolean
    fun getProductById(id: String): SearchProductDetailsBusinessModel?
    suspend fun insertSearchKeyword(keyword: String)
    /**
     * The implementation invokes clearUseCaseList only for pageIndex 1, on success and on failure
     * alike.
     */
    suspend fun fetchProducts(
        storeId: String,
        query: String,
        pageIndex: Int,
        clearUseCaseList: () -> Unit
    ): SearchProductsResult

    suspend fun deleteRecentSearch(keyword: String)
    suspend fun clearRecentSearches()
    fun clearProducts()
    suspend fun getRecentSearches(): FetchRecentSearchResult
}
