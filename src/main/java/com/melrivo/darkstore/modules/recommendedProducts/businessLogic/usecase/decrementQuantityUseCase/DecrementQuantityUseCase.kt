/*
 * Lowers a recommended product's cart quantity by one on the IO dispatcher, using the local
 * repository's count to choose between a one-step decrement and full removal. Each path changes
 * the products repository only after a success check, then looks the product up to send tracking
 * events. It returns a DecrementResult with the success flag, the caller's index unchanged and the
 * quantity to show.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementResult
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val repository: RecommendedProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: RecommendedProductsTrackingRepository,
) {
    // A quantity above one is decremented; otherwise the product is deleted.
    suspend operator fun invoke(productId: String, index: Int): DecrementResult {
        // Dispatchers.IO keeps the repository calls off the caller's thread, and the chosen
        // branch's result becomes the return value.
        return withContext(Dispatchers.IO) {
            // The count comes from the local repository, so a quantity of zero or below also takes
            // the delete branch.
            val quantity = localRepository.fetchProductQuantity(productId)
            if (quantity > 1) {
                decrementProductQuantity(productId, index, quantity)
            } else {
                deleteProduct(productId, index)
            }
        }
    }

    private suspend fun decrementProductQuantity(
        productId: String,
        index: Int,
        localQuantity: Int
    ): DecrementResult {
        val newQuantity = localQuantity - 1
        // The lowered quantity goes through addProductToCart first, and updateProductQuantity and
        // tracking run only when it succeeds; with a local quantity of 3, success reports 2 and
        // failure reports 3.
        val success = repository.addProductToCart(productId, newQuantity)
        if (success) {
            repository.updateProductQuantity(productId, newQuantity)
            repository.getProduct(productId)?.also { productDetails ->
                trackQuantityDecrement(productDetails)
                trackProductRemoval(productDetails)
            }
        }
        return DecrementResult(
            result = success,
            index = index,
            quantity = if (!success) localQuantity else newQuantity
        )
    }

    private suspend fun deleteProduct(productId: String, index: Int): DecrementResult {
        // Availability serves as the success flag; when it is false nothing is removed or tracked.
        val success = repository.isProductAvailable(productId)
        if (success) {
            repository.removeProduct(productId)
            repository.getProduct(productId)?.also { productDetails ->
                trackQuantityDecrement(productDetails)
                trackProductRemoval(productDetails)
            }
        }
        // Quantity 0 marks a completed removal, while a failed attempt reports 1 whatever the
        // local count was.
        return DecrementResult(
            result = success,
            index = index,
            quantity = if (success) 0 else 1
        )
    }

    private suspend fun trackProductRemoval(productDetails: RecommendedProductDetails) {
        val productId = productDetails.id
        val productName = productDetails.name
        // The parent of each category is collected into a list and passed as the brand argument.
        val brandName = productDetails.categories.map { it.parent }
        trackingRepository.trackRecommendedProductTotalAddToCartEvent(
            productId,
            brandName,
            productName
        )
    }

    /**
     * Sends the same tracking event with the same arguments as trackProductRemoval.
     */
    private suspend fun trackQuantityDecrement(productDetails: RecommendedProductDetails) {
        val productId = productDetails.id
        val productName = productDetails.name
        val brandName = productDetails.categories.map { it.parent }
        trackingRepository.trackRecommendedProductTotalAddToCartEvent(
            productId,
            brandName,
            productName,
        )
    }
}
