/*
 * Lowers a product's quantity by one on the IO dispatcher, using the count stored in the local
 * repository to choose between a quantity update and a removal. Above one, it asks the carousel
 * repository to try the new value and only then tracks and applies it. At one or less, it checks
 * that the carousel exists before tracking and removing it. Both paths return the success flag,
 * the caller's index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.customProductsCarouselRepository.CustomProductsCarouselRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.trackingRepository.customProductsCarousel.CustomProductsCarouselTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val repository: CustomProductsCarouselRepository,
    private val localRepository: LocalRepository,
    private val customProductsCarouselTrackingRepository: CustomProductsCarouselTrackingRepository
) {
    suspend operator fun invoke(productId: String, productIndex: Int) =
        withContext(Dispatchers.IO) {
            val localQuantity = localRepository.fetchProductQuantity(productId)
            // For example, a count of 3 becomes 2, while a count of 1 or 0 goes to the removal
            // path.
            if (localQuantity > 1) {
                decrementProductQuantity(productId, productIndex, localQuantity)
            } else {
                deleteProduct(productId, productIndex)
            }
        }

    private suspend fun decrementProductQuantity(
        productId: String,
        productIndex: Int,
        localQuantity: Int
    ): DecrementProductQuantityResultBusinessModel {
        val newQuantity = localQuantity - 1
        val updateProductQuantityResult = repository.trySetProductQuantity(productId, newQuantity)
        if (updateProductQuantityResult) {
            // Tracking runs before the set, so the event reads product info as it was before the
            // change.
            trackRemoval(productId)
            repository.setProductQuantity(productId, newQuantity)
        }
        return DecrementProductQuantityResultBusinessModel(
            result = updateProductQuantityResult,
            index = productIndex,
            quantity = if (updateProductQuantityResult) newQuantity else localQuantity
        )

    }

    private suspend fun deleteProduct(
        productId: String,
        productIndex: Int
    ): DecrementProductQuantityResultBusinessModel {
        val isDataRemoved = repository.hasCarousel(productId)
        if (isDataRemoved) {
            trackRemoval(productId)
            repository.removeCarousel(productId)
        }
        return DecrementProductQuantityResultBusinessModel(
            result = isDataRemoved,
            index = productIndex,
            quantity = if (isDataRemoved) 0 else 1
        )
    }

    private suspend fun trackRemoval(productId: String) {
        // Without product info no event is sent, but the caller still goes on to update or remove.
        val productInfo = repository.getProductInfo(productId) ?: return
        val productName = productInfo.name
        val productIdToRemove = productInfo.id
        // Each category contributes its parent value, not its own id.
        val categoryIds = productInfo.categories.map { it.parent }
        customProductsCarouselTrackingRepository.trackTotalRemoveFromCartEvent(
            productName, productIdToRemove, categoryIds
        )
    }
}
