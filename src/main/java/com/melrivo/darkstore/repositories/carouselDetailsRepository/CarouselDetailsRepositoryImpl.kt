/*
 * Keeps an in-memory list of carousels and pairs it with the local product database and the remote
 * gateway. saveCarouselDetails fills the cache, and setSection picks which carousel
 * getCurrentCarousel and observeCarouselDetails return, so a matching setSection call must come
 * first for either to be non-null. Each database emission is handed to ProductMerger for every
 * cached carousel before the selected one is converted. The increment methods read the starting
 * quantity from the cache, not from the database.
 */
package com.melrivo.darkstore.repositories.carouselDetailsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselProductDetails
import com.melrivo.darkstore.repositories.carouselDetailsRepository.model.CarouselDetailsDTO
import com.melrivo.darkstore.repositories.carouselDetailsRepository.model.CarouselDetailsRepositoryDto
import com.melrivo.darkstore.repositories.carouselDetailsRepository.model.toCarouselDetailsUseCaseModel
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.communModels.toCarouselDetailModel
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CarouselDetailsRepositoryImpl(
    private val adapter: DarkStoreGateway,
    private val productDao: ProductDao
) : CarouselDetailsRepository {
    /**
     * Together with sectionId this picks the cached carousel. Saved sections are never null, so
     * nothing matches until setSection runs.
     */
    private var selectedSection: CarouselType? = null
    private var sectionId: String? = null
    /**
     * In-memory cache of saved carousels; each saveCarouselDetails call adds or replaces an entry
     * and nothing here clears it.
     */
    private val carouselModel = CarouselDetailsRepositoryDto(
        carouselsList = mutableListOf()
    )

    override suspend fun deleteLocalProduct(productId: String) =
        productDao.deleteProduct(productId)

    override suspend fun deleteRemoteProduct(productId: String) =
        adapter.deleteProduct(productId)

    override suspend fun updateLocalQuantity(productId: String, newQuantity: Int) =
        productDao.updateProductQuantity(productId, newQuantity)

    override suspend fun updateRemoteQuantity(productId: String, newQuantity: Int) =
        adapter.updateProductQuantity(productId, newQuantity)

    /**
     * Each emitted product list goes to ProductMerger for every cached carousel before the lookup.
     * A null list skips merging, but the selected carousel is still emitted from the cache as it
     * stands.
     */
    override suspend fun observeCarouselDetails(): Flow<CarouselDetails?> = productDao.observeProducts().map { products ->
        products?.let {
            carouselModel.carouselsList.forEach { carousel ->
                ProductMerger.mergeEntityProducts(carousel.products, it)
            }
        }

        carouselModel.carouselsList.find {
            it.section == selectedSection && it.id == sectionId
        }?.toCarouselDetailsUseCaseModel()
    }

    /**
     * Finds the first cached product with this id across all carousels and writes it as an entity
     * with quantity one higher, so a cached 2 is stored as 3. An unknown id does nothing.
     */
    override suspend fun incrementLocalQuantity(productId: String) {
        carouselModel.carouselsList.asSequence()
            .flatMap { it.products.asSequence() }
            .find { it.id == productId }
            ?.let { product ->
                val updatedProduct = product.toEntity()
                updatedProduct.quantity = updatedProduct.quantity + 1
                productDao.insertProductEntity(updatedProduct)
            }
    }

    override suspend fun incrementRemoteQuantity(productId: String): Boolean {
        // Stays false when no cached product has the id, in which case no request is sent.
        var isSuccess = false
        carouselModel.carouselsList.asSequence()
            .flatMap { it.products.asSequence() }
            .find { it.id == productId }
            ?.let { product ->
                val updatedProduct = product.toEntity()
                updatedProduct.quantity = updatedProduct.quantity + 1
                // The entity with its raised quantity is serialised to JSON for the gateway.
                val updatedProductJson = Gson().toJson(updatedProduct)
                isSuccess = adapter.insertProduct(updatedProductJson)
            }
        return isSuccess
    }

    /**
     * If the same id appears in several carousels, the first match wins.
     */
    override fun findProduct(productId: String): CarouselProductDetails? =
        carouselModel.carouselsList.asSequence()
            .flatMap { it.products.asSequence() }
            .find { it.id == productId }
            ?.toCarouselDetailModel()

    override fun setSection(sectionId: String?, section: CarouselType) {
        this.sectionId = sectionId
        selectedSection = section
    }

    /**
     * Uses the same lookup as observeCarouselDetails, but without merging database changes first.
     */
    override fun getCurrentCarousel(): CarouselDetails? =
        carouselModel.carouselsList.find {
            it.section == selectedSection && it.id == sectionId
        }?.toCarouselDetailsUseCaseModel()

    override fun saveCarouselDetails(
        section: CarouselType,
        id: String?,
        name: String?,
        products: List<Product>
    ) {
        // Replaces any carousel saved with the same section and id, so lookups see the latest.
        carouselModel.carouselsList.removeAll { it.section == section && it.id == id }
        carouselModel.carouselsList.add(
            CarouselDetailsDTO(
                section = section,
                id = id,
                name = name,
                products = products
            )
        )
    }
}
