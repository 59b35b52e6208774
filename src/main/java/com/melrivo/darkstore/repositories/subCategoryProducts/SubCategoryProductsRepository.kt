/*
 * Declares the operations behind subcategory product screens: fetching a category's subcategories
 * for a store, reading cached categories and subcategories, looking up one product, observing
 * products as a flow, and changing quantities. Quantity changes come in local and remote pairs,
 * and the remote variants report their outcome as a Boolean.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts

import com.melrivo.darkstore.modules.categories.businessLogic.useCase.fetchCategoriesUseCase.model.CategoriesDetailsBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoriesBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.subCategoryProducts.model.SubCategoryProductsResult
import kotlinx.coroutines.flow.Flow

interface SubCategoryProductsRepository {
    fun getCategories(): List<CategoriesDetailsBusinessModel>
    /**
     * A null result means no subcategories are cached.
     */
    fun getCachedSubCategories(): SubCategoriesBusinessModel?
    suspend fun deleteProduct(id: String)
    suspend fun isProductSaved(id: String): Boolean
    suspend fun updateQuantity(productId: String, newQuantity: Int)
    suspend fun updateQuantityRemote(id: String, quantity: Int): Boolean
    suspend fun observeProducts(): Flow<List<SubCategoryBusinessModel>>
    suspend fun incrementLocalQuantity(id: String)
    suspend fun incrementRemoteQuantity(id: String): Boolean
    /**
     * Returns null when no product with that id is held.
     */
    fun getProductById(productId: String): SubCategoryProductDetailsBusinessModel?

    suspend fun fetchSubCategoriesProducts(
        categoryId: String,
        storeId: String
    ): SubCategoryProductsResult

}
