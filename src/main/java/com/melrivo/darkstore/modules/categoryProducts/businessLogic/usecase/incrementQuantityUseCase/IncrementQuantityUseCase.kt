/*
 * Adds one unit of a product on the IO dispatcher and reports success, the caller's position, the
 * resulting quantity and maxQuantity. execute looks up the product and its local quantity, then
 * sends a zero quantity to insertProduct and any other quantity to incrementProductQuantity. Both
 * paths update the remote side first. Only when that succeeds do they record an add-to-cart
 * tracking event and then update the local copy, so a failed remote call leaves local state
 * unchanged.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementSubCategoryProductResultBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val localRepository: LocalRepository,
    private val subCategoryProductsRepository: SubCategoryProductsRepository,
    private val credentialsRepository: SettingsRepository,
    private val trackingAdapter: CategoryProductsTrackingRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {
    /**
     * An unknown id yields failure with quantity 0 and max 0. The whole body runs on
     * Dispatchers.IO, so the repository calls here may block.
     */
    suspend fun execute(id: String, position: Int): IncrementSubCategoryProductResultBusinessModel =
        withContext(Dispatchers.IO) {
            val product = subCategoryProductsRepository.getProductById(id)
                ?: return@withContext IncrementSubCategoryProductResultBusinessModel(false, position, 0, 0)
            val localQuantity = localRepository.fetchProductQuantity(id)
            val isStoreStale = saveSharedStoreDetailsRepository.isStale()
            // Work continues only when isStale() is true. Otherwise this reports failure with the
            // current local quantity, the product's max and false as the fifth field, and touches
            // neither remote nor local state.
            if (!isStoreStale)
                return@withContext IncrementSubCategoryProductResultBusinessModel(false, position, localQuantity, product.maxQuantity,false)
            // A local quantity of 0 is treated as absent, so the product is inserted rather than
            // bumped.
            if (localQuantity == 0) {
                insertProduct(product, position)
            } else {
                incrementProductQuantity(product, position, localQuantity)
            }
        }

    suspend fun incrementProductQuantity(
        product: SubCategoryProductDetailsBusinessModel,
        position: Int,
        localQuantity: Int
    ): IncrementSubCategoryProductResultBusinessModel {
        // Quantity is capped at maxQuantity: with max 5 and local 5, this returns failure
        // reporting 5, and no remote call is made.
        if (localQuantity >= product.maxQuantity) return IncrementSubCategoryProductResultBusinessModel(
            false,
            position,
            product.maxQuantity,
            product.maxQuantity
        )
        val newQuantity = localQuantity + 1
        val result = subCategoryProductsRepository.updateQuantityRemote(product.id, newQuantity)
        // On remote failure the reported quantity stays at localQuantity, for example 3 rather
        // than 4.
        if (!result) return IncrementSubCategoryProductResultBusinessModel(
            false,
            position,
            localQuantity,
            product.maxQuantity
        )
        trackAddProductToCartEvent(
            product.name,
            product.id,
            product.categories.map { it.parent }
        )
        // The local quantity changes only after the remote update has succeeded and tracking has
        // run.
        subCategoryProductsRepository.updateQuantity(product.id, newQuantity)
        return IncrementSubCategoryProductResultBusinessModel(
            true,
            position,
            newQuantity,
            product.maxQuantity
        )
    }

    /**
     * This handles the first unit of a product. On success the reported quantity is 1 and on
     * failure it is 0, and maxQuantity is not checked here.
     */
    private suspend fun insertProduct(
        product: SubCategoryProductDetailsBusinessModel,
        position: Int
    ): IncrementSubCategoryProductResultBusinessModel {
        val result = subCategoryProductsRepository.incrementRemoteQuantity(product.id)

        if (result) {
            trackAddProductToCartEvent(
                product.name,
                product.id,
                product.categories.map { it.parent })
            subCategoryProductsRepository.incrementLocalQuantity(product.id)
        }

        return IncrementSubCategoryProductResultBusinessModel(
            result,
            position,
            if (result) 1 else 0,
            product.maxQuantity
        )
    }

    /**
     * Sends the add-to-cart event with the country, store and user ids from the settings
     * repository and the current time. The category list holds each category's parent value.
     */
    private suspend fun trackAddProductToCartEvent(
        name: String,
        id: String,
        categoryIdList: List<String>
    ) {
        val countryCode = credentialsRepository.getCountryCode()
        val storeId = credentialsRepository.getStoreId()
        val userId = credentialsRepository.getUserId()
        val date = Date()
        trackingAdapter.trackAddToCart(
            userId = userId,
            storeId = storeId,
            country = countryCode,
            date = date,
            productName = name,
            productId = id,
            categoryIdList = categoryIdList
        )
    }
}
