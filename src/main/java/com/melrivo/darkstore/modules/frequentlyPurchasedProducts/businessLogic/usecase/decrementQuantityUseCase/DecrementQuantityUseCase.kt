/*
 * Lowers a product's quantity in the frequently purchased list by one, on the IO dispatcher.
 * invoke reads the local quantity, records a tracking event if the repository finds the product,
 * then decrements when the quantity is above one and removes the product otherwise. Every path
 * returns a result holding a success flag, the caller's index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts.FrequentlyPurchasedProductsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val repository: FrequentlyPurchasedProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: FrequentlyPurchasedProductsTracker
) {

    private suspend fun decrementProductQuantity(productId: String, index: Int, localQuantity: Int): DecrementQuantityResult {
        val updatedQty = localQuantity - 1
        val isUpdated = repository.updateRemoteQuantity(productId, updatedQty)
        // The local store changes only after the remote update succeeds, so both keep the same
        // value; for example, 3 becomes 2 remotely and then locally.
        if (isUpdated) repository.updateQuantity(productId, updatedQty)
        return DecrementQuantityResult(
            isUpdated,
            index,
            quantity = if (!isUpdated) localQuantity else updatedQty
        )
    }

    private suspend fun deleteProduct(productId: String, index: Int): DecrementQuantityResult {
        val isRemove = repository.isProductStored(productId)
        // If the product is not stored, nothing is removed and the result reports a quantity of 1.
        if (isRemove) repository.removeProduct(productId)
        return DecrementQuantityResult(
            isRemove,
            index,
            quantity = if (isRemove) 0 else 1
        )
    }

    suspend operator fun invoke(productId: String, index: Int): DecrementQuantityResult =
        withContext(Dispatchers.IO) {
            val productLocalQuantity = localRepository.fetchProductQuantity(productId)
            // Tracking runs before the change, so the event is sent even if the update later
            // fails.
            repository.findProductById(productId)?.let {
                trackingRepository.trackDecrementQuantityEvent(
                    it.id,
                    it.categories.map { category -> category.parent },
                    it.name
                )
            }

            // A quantity of one or less removes the product instead of decrementing it
            return@withContext if (productLocalQuantity > 1) {
                decrementProductQuantity(productId, index, productLocalQuantity)
            } else {
                deleteProduct(productId, index)
            }
        }
}
