/*
 * Declares the contract for custom product carousel data. It covers a Flow of carousel lists to
 * observe, id-based checks and removals, per-product lookups and quantity changes, and a per-store
 * fetch that returns a CarouselsResult.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselProductDetails
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.CarouselsResult

import kotlinx.coroutines.flow.Flow

interface CustomProductsCarouselRepository {
    suspend fun observeCarousels(): Flow<List<CustomProductsCarousel>>

    suspend fun hasProduct(id: String): Boolean

    suspend fun removeProduct(id: String)

    suspend fun hasCarousel(id: String): Boolean

    suspend fun removeCarousel(id: String)

    /**
     * Unlike most members this is not suspending, so it can be called outside a coroutine. Its
     * result is nullable.
     */
    fun getProductInfo(productId: String): CustomProductCarouselProductDetails?

    suspend fun trySetProductQuantity(
        productId: String,
        newQuantity: Int,
    ): Boolean

    /**
     * Unlike trySetProductQuantity, which returns a Boolean outcome, this variant returns nothing
     * to the caller.
     */
    suspend fun setProductQuantity(
        productId: String,
        newQuantity: Int,
    )

    fun findProductCarousel(productId: String): CustomProductsCarousel?

    suspend fun getStoreCarousels(storeId: String): CarouselsResult
}
