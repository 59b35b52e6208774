package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselProductDetails
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.model.IncrementProductQuantityResultModel
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.carouselDetails.CarouselTrackingRepository
import com.melrivo.darkstore.utils.enums.CarouselType
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Raises a product's quantity by one using the carousel repository, the local quantity store, the
 * shared store details and tracking, and every exit returns a result model that hands the caller's
 * index back unchanged.
 */
class IncrementQuantityUseCase(
    private val repository: CarouselDetailsRepository,
    private val localRepository: LocalRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
    private val trackingRepository: CarouselTrackingRepository,
) {

    /**
     * Runs on the IO dispatcher and reports refusals through the model instead of throwing: an
     * unknown product gives result false with quantity and max 0, and isStale() returning false
     * gives result false with the stored quantity and isAddToCartEnabled false; otherwise a stored
     * 0 goes to insertion and any other value to incrementing.
     */
    suspend operator fun invoke(productId: String, index: Int): IncrementProductQuantityResultModel {
        return withContext(Dispatchers.IO) {
            val product =
                repository.findProduct(productId) ?: return@withContext IncrementProductQuantityResultModel(
                    result = false,
                    index = index,
                    quantity = 0,
                    maxQuantity = 0,
                )

            // Read before the stale check so that the refusal below can still report the quantity
            // currently stored.
            val quantity = localRepository.fetchProductQuantity(productId)
            val isStaleStoreId = sharedStoreDetailsRepository.isStale()

            if (!isStaleStoreId) return@withContext IncrementProductQuantityResultModel(
                result = false,
                index = index,
                quantity = quantity,
                maxQuantity = product.maxQuantity,
                isAddToCartEnabled = false,
            )

            // A stored quantity of 0 means the product is not yet present, so it is inserted with
            // a count of one rather than updated.
            if (quantity == 0) {
                insertProduct(product, index)
            } else {
                incrementProductQuantity(product, index, quantity)
            }
        }
    }

    private suspend fun incrementProductQuantity(
        product: CarouselProductDetails,
        index: Int,
        quantity: Int,
    ): IncrementProductQuantityResultModel {
        return when {
            // Caps at maxQuantity: with max 5, a stored 5 or anything above returns result false
            // and quantity 5, so a larger stored value is reported clamped to the max; a stored 3
            // instead sends 4 to updateRemoteQuantity.
            quantity >= product.maxQuantity -> {
                IncrementProductQuantityResultModel(
                    result = false,
                    index = index,
                    quantity = product.maxQuantity,
                    maxQuantity = product.maxQuantity,
                )
            }

            else -> {
                val newQuantity = quantity + 1
                val isLocalIncremented = repository.updateRemoteQuantity(product.id, newQuantity)

                // When the remote update fails, the old quantity is returned so the caller keeps
                // showing what was stored, and no tracking or local write takes place.
                if (isLocalIncremented.not()) {
                    return IncrementProductQuantityResultModel(
                        result = false,
                        index = index,
                        quantity = quantity,
                        maxQuantity = product.maxQuantity,
                    )
                }

                // Tracking happens only after the remote update succeeds and before the local
                // write.
                trackProductIncrement(product)
                trackProductAdded(product)
                // The cart accepted the new quantity at the previous step; the local copy follows it.
                repository.updateLocalQuantity(product.id, newQuantity)
                return IncrementProductQuantityResultModel(
                    result = true,
                    index = index,
                    quantity = newQuantity,
                    maxQuantity = product.maxQuantity,
                )
            }
        }
    }

    private suspend fun insertProduct(
        product: CarouselProductDetails,
        index: Int,
    ): IncrementProductQuantityResultModel {
        // Follows the same order as the update path: remote first, and a failure returns quantity
        // 0 with nothing tracked or stored locally.
        val isLocalInserted = repository.incrementRemoteQuantity(product.id)

        if (isLocalInserted.not()) {
            return IncrementProductQuantityResultModel(
                result = false,
                index = index,
                quantity = 0,
                maxQuantity = product.maxQuantity,
            )
        }

        trackProductIncrement(product)
        trackProductAdded(product)
        // As with updates, success depends on the cart insert only; the local copy follows it.
        repository.incrementLocalQuantity(product.id)

        // Reports the quantity as 1 directly, without reading storage again.
        return IncrementProductQuantityResultModel(
            result = true,
            index = index,
            quantity = 1,
            maxQuantity = product.maxQuantity,
        )
    }

    /**
     * Does nothing when no current carousel is set; the event name is derived from the carousel
     * section, and a null carousel id or name is sent as an empty string.
     */
    private suspend fun trackProductAdded(product: CarouselProductDetails) {
        val currentCarousel = repository.getCurrentCarousel() ?: return
        val sectionType = CarouselType.toTrackingName(currentCarousel.section)

        trackingRepository.trackProductEvent(
            eventName = sectionType,
            productId = product.id,
            categoryIdList = product.categories.map { it.name },
            productTitle = product.name,
            cpcId = currentCarousel.id.orEmpty(),
            cpcName = currentCarousel.name.orEmpty(),
            sourceScreen = SourceScreen.CAROUSEL_DETAILS,
        )
    }

    /**
     * Sends a view event for both insert and increment, passing the category names as the category
     * list.
     */
    private suspend fun trackProductIncrement(product: CarouselProductDetails) {
        trackingRepository.trackProductView(
            productName = product.name,
            productId = product.id,
            categoryIdList = product.categories.map { it.name },
        )
    }
}
