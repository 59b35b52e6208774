/*
 * Lowers a product's quantity by one, or removes the product when the stored quantity is 1 or
 * less. invoke reads the quantity from LocalRepository on the IO dispatcher and picks a path. Each
 * path calls the remote repository method first and touches the local copy only if that call
 * returned true. Both paths return a result holding the success flag, the caller's index and the
 * quantity to show.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val repository: CarouselDetailsRepository,
    private val localRepository: LocalRepository,
) {
    /**
     * index is never used for lookup; it is only passed back in the result so the caller can find
     * the row.
     */
    suspend operator fun invoke(productId: String, index: Int) = withContext(Dispatchers.IO) {
        val quantity = localRepository.fetchProductQuantity(productId)
        // A stored 2 is decremented to 1, while a stored 1, 0 or negative value deletes the
        // product.
        when {
            quantity > 1 -> decrementProductQuantity(index, productId, quantity)
            else -> deleteProductQuantity(index, productId)
        }
    }

    private suspend fun decrementProductQuantity(
        index: Int,
        productId: String,
        localQuantity: Int,
    ): DecrementProductQuantityResultBusinessModel {
        val quantity = localQuantity - 1
        val result = repository.updateRemoteQuantity(productId, quantity)
        // The cart is updated first and the local copy only after the cart accepts the change.
        if (result) {
            repository.updateLocalQuantity(productId, quantity)
        }

        // Reports the new count only on success, e.g. stored 3 gives 2, or stays 3 if the local
        // cart update failed.
        return DecrementProductQuantityResultBusinessModel(result, index, if (result) quantity else localQuantity)
    }

    private suspend fun deleteProductQuantity(index: Int, productId: String): DecrementProductQuantityResultBusinessModel {
        val result = repository.deleteRemoteProduct(productId)
        if (result) {
            repository.deleteLocalProduct(productId)
        }

        // A successful delete reports 0 and a failed one reports 1, the quantity the product was
        // read with on this path.
        return DecrementProductQuantityResultBusinessModel(result, index, if (result) 0 else 1)
    }
}
