/*
 * Contract for carousel detail data: choosing a section, reading the cached carousel and its
 * products, and changing product quantities both locally and remotely.
 */
package com.melrivo.darkstore.repositories.carouselDetailsRepository

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselProductDetails
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.utils.enums.CarouselType
import kotlinx.coroutines.flow.Flow

interface CarouselDetailsRepository {
    suspend fun observeCarouselDetails(): Flow<CarouselDetails?>
    fun getCurrentCarousel(): CarouselDetails?
    fun findProduct(productId: String): CarouselProductDetails?
    fun setSection(sectionId: String?, section: CarouselType)
    suspend fun deleteLocalProduct(productId: String)
    suspend fun updateLocalQuantity(productId: String, newQuantity: Int)
    suspend fun incrementLocalQuantity(productId: String)
    /**
     * Remote variants return a Boolean result from the gateway, while local variants write through
     * the database.
     */
    suspend fun deleteRemoteProduct(productId: String): Boolean
    suspend fun updateRemoteQuantity(productId: String, newQuantity: Int): Boolean
    suspend fun incrementRemoteQuantity(productId: String): Boolean
    /**
     * Stores a carousel under its section and id, where id and name default to null and a later
     * save with the same pair replaces it.
     */
    fun saveCarouselDetails(
        section: CarouselType,
        id: String? = null,
        name: String? = null,
        products: List<Product>
    )
}
