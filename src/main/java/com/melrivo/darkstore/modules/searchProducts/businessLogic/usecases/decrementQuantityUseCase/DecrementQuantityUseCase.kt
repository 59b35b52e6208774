/*
 * Lowers a cart product's quantity by one and reports the outcome. invoke reads the stored
 * quantity and looks the product up, sending a tracking event only when the product is found. It
 * then either decrements the quantity, remote first, or removes the product. Both paths return a
 * DecrementQuantityResult with a success flag, the caller's index and the quantity after the
 * attempt.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val searchProductsRepository: SearchProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: SearchProductsTrackingRepository
) {

    /**
     * Runs on Dispatchers.IO. The index is never used for lookup and is only copied into the
     * result. Tracking fires before the change, whether or not it later succeeds.
     */
    suspend operator fun invoke(id: String, index: Int) = withContext(Dispatchers.IO) {
        val localQuantity = this@DecrementQuantityUseCase.localRepository.fetchProductQuantity(id)
        val product = searchProductsRepository.getProductById(id)

        product?.let { productData ->
            trackingRepository.trackDecrementQuantityEvent(
                productData.id,
                productData.category.map { it.parent },
                productData.name
            )
        }

        // A stored 2 is decremented to 1, while 1, 0 or a negative value takes the removal path.
        if (localQuantity > 1) {
            decrementProductQuantity(id, index, localQuantity)
        } else {
            deleteProduct(id, index)
        }
    }

    private suspend fun decrementProductQuantity(
        id: String, index: Int, localQuantity: Int
    ): DecrementQuantityResult {
        val newQuantity = localQuantity - 1
        // updateProductQuantity runs only after the remote update reports true, so on failure a
        // stored 3 is returned as 3.
        val remoteResult = searchProductsRepository.updateRemoteQuantity(id, newQuantity)
        if (remoteResult) {
            searchProductsRepository.updateProductQuantity(id, newQuantity)
        }
        return DecrementQuantityResult(
            remoteResult,
            index,
            if (remoteResult) newQuantity else localQuantity
        )
    }

    private suspend fun deleteProduct(
        id: String, index: Int
    ): DecrementQuantityResult {
        // Removal is attempted only when isProductInCart reports true, and its outcome is not
        // checked.
        val result = searchProductsRepository.isProductInCart(id)
        if (result) {
            this@DecrementQuantityUseCase.searchProductsRepository.removeProduct(id)
        }
        // The quantity stays at 1 when the product could not be removed
        return DecrementQuantityResult(result, index, if (result) 0 else 1)
    }
}
