/*
 * Fetches a store's custom product carousels from a remote API, keeps the last response in memory,
 * and serves lookups and quantity changes against it. getStoreCarousels has to run first because
 * it fills cachedCarousels. Until then, observeCarousels, getProductInfo, findProductCarousel,
 * removeProduct and hasProduct give empty lists, null, false or no write. Quantity changes go
 * either to the local product DAO, whose observed flow drives observeCarousels, or through the
 * gateway, which reports the outcome as a Boolean.
 */
package com.melrivo.darkstore.repositories.customProductsCarouselRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselProductDetails
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductsCarousel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.CarouselsResult
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.CustomProductsCarouselRepositoryDTO
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.toCarousel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.model.toProduct
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.remoteDataSource.CustomProductsCarouselApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CustomProductsCarouselRepositoryImpl(
    private val customProductsCarouselApi: CustomProductsCarouselApi,
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao,
    private val carouselDetailsRepository: CarouselDetailsRepository,
) : CustomProductsCarouselRepository {

    /**
     * Each successful fetch replaces this wholesale, while a failed fetch leaves the previous
     * value in place.
     */
    private var cachedCarousels: CustomProductsCarouselRepositoryDTO? = null
    override suspend fun getStoreCarousels(storeId: String): CarouselsResult {
        return try {
            val onlineCarousels: CustomProductsCarouselRepositoryDTO =
                customProductsCarouselApi.fetchProductsCarousels(storeId)
            // store online carousels in cache
            cachedCarousels = onlineCarousels

            // Only non-empty carousels get details saved. For example, with three carousels where
            // one is empty, two are saved, yet all three appear in the Success list.
            onlineCarousels.carousels.filter { it.products.isNotEmpty() }.forEach { carousel ->
                carouselDetailsRepository.saveCarouselDetails(
                    section = CarouselType.CUSTOM_PRODUCTS_CAROUSEL,
                    id = carousel.id,
                    name = carousel.title,
                    products = carousel.products
                )
            }

            val response = onlineCarousels.carousels.map { it.toCarousel() }
            CarouselsResult.Success(listOfCarousels = response)
        } catch (error: Exception) {
            // Any exception from fetching, saving or mapping becomes a result here; ErrorMapper
            // receives Loading twice and Failure once and makes the choice itself.
            ErrorMapper.resolveError(
                error,
                CarouselsResult.Loading,
                CarouselsResult.Failure,
                CarouselsResult.Loading
            )
        }
    }

    override suspend fun hasCarousel(id: String): Boolean {
        return adapter.deleteProduct(id)
    }

    override suspend fun setProductQuantity(productId: String, newQuantity: Int) {
        // Update the quantity in local database, observable in UI.
        productDao.updateProductQuantity(productId = productId, qty = newQuantity)
    }

    override suspend fun trySetProductQuantity(
        productId: String,
        newQuantity: Int
    ): Boolean {
        // Unlike setProductQuantity, this goes through the gateway instead of the DAO and returns
        // its success flag.
        return adapter.updateProductQuantity(productId = productId, quantity = newQuantity)
    }

    override suspend fun observeCarousels(): Flow<List<CustomProductsCarousel>> {
        // Every DAO emission re-maps the cached carousels; a null emission or an empty cache
        // yields an empty list, so collectors never get null.
        return productDao.observeProducts().map { products ->
            products?.let {
                // merge local product quantities into the cached carousels
                cachedCarousels?.carousels?.forEach { carousel ->
                    ProductMerger.mergeEntityProducts(carousel.products, products)
                }
                cachedCarousels?.carousels?.map {
                    it.toCarousel()
                }
            }.orEmpty()
        }
    }

    override suspend fun removeProduct(id: String) {
        // Products are searched carousel by carousel and the first match wins, so a product shown
        // in several carousels resolves to its first occurrence.
        val product = cachedCarousels?.carousels?.flatMap { carousel ->
            carousel.products.filter { it.id == id }
        }?.firstOrNull()?.toEntity()
        // With no match nothing is written; otherwise the entity goes to the DAO with its quantity
        // raised by one, e.g. 2 becomes 3.
        if (product != null) {
            val productQuantity = product.quantity
            product.quantity = productQuantity + 1
            productDao.insertProductEntity(entityProduct = product)
        }
    }

    override suspend fun hasProduct(id: String): Boolean {
        val product = cachedCarousels?.carousels?.flatMap { carousel ->
            carousel.products.filter { it.id == id }
        }?.firstOrNull()?.toEntity()
        // The same lookup and increment apply, but the entity is sent to the gateway as JSON and
        // its Boolean is returned; an unknown id returns false without calling it.
        return if (product != null) {
            val productQuantity = product.quantity
            product.quantity = productQuantity + 1
            adapter.insertProduct(product = Gson().toJson(product))
        } else false
    }

    override suspend fun removeCarousel(id: String) {
        productDao.deleteProduct(productId = id)
    }

    override fun getProductInfo(productId: String): CustomProductCarouselProductDetails? {
        // This gives null when the cache is empty or no carousel holds the id.
        return cachedCarousels?.carousels?.flatMap {
            it.products
        }?.find { it.id == productId }?.toProduct()
    }

    override fun findProductCarousel(productId: String): CustomProductsCarousel? {
        // This returns the whole first carousel containing the product, mapped to the domain
        // model.
        return cachedCarousels?.carousels?.find {
            it.products.any { it.id == productId }
        }?.toCarousel()
    }
}
