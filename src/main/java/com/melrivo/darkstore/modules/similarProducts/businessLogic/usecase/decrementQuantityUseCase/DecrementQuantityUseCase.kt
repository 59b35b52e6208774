/*
 * Lowers a product's quantity by one on the IO dispatcher, starting from the quantity held in the
 * local repository. Above 1, it pushes the new quantity remotely and, only on success, tracks the
 * removal and stores the new quantity. Otherwise it removes the product if it is stored, tracking
 * it first. Both paths return the success flag, the caller's index unchanged and the quantity now
 * in effect.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.similarProducts.SimilarProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val repository: SimilarProductsRepository,
    private val localRepository: LocalRepository,
    private val similarProductsTrackingRepository: SimilarProductsTrackingRepository
) {

    suspend operator fun invoke(
        productId: String,
        index: Int
    ): DecrementProductQuantityResultBusinessModel = withContext(Dispatchers.IO) {
        val quantity = localRepository.fetchProductQuantity(productId)
        // For example, a quantity of 3 goes to 2 through the update path, while 1, 0 or any lower
        // value takes the delete path.
        if(quantity > 1) { decrementProductQuantity(productId, index, quantity) }
        else { deleteProduct(productId, index) }
    }

    private suspend fun decrementProductQuantity(productId: String, index: Int, quantity: Int): DecrementProductQuantityResultBusinessModel {
        val updatedQuantity = quantity - 1
        // The remote update runs first, and tracking and the stored quantity change only when it
        // returns true. For example, a failed update from 3 returns result false with quantity 3.
        val isUpdated = repository.updateRemoteQuantity(productId, updatedQuantity)
        if(isUpdated) {
            val product = repository.getProduct(productId)
            // A product that cannot be found skips tracking, but its quantity is still updated.
            product?.let { trackRemovedSimilarProducts(it) }
            repository.updateQuantity(productId, updatedQuantity)
        }
        return DecrementProductQuantityResultBusinessModel(
            result = isUpdated,
            index = index,
            quantity = if (isUpdated) updatedQuantity else quantity
        )
    }

    private suspend fun deleteProduct(productId: String, index: Int): DecrementProductQuantityResultBusinessModel {
        // The result follows whether the product was stored before deletion, not the outcome of
        // the delete call.
        val isDeleted = repository.isProductStored(productId)
        if(isDeleted) {
            repository.getProduct(productId)?.let { trackRemovedSimilarProducts(it) }
            repository.deleteProduct(productId)
        }
        return DecrementProductQuantityResultBusinessModel(
            result = isDeleted,
            index = index,
            quantity = if (isDeleted) 0 else 1
        )
    }

    private suspend fun trackRemovedSimilarProducts(removedProduct: SimilarProduct) {
        similarProductsTrackingRepository.trackRemoveSimilarProductTotalToCartEvent(
            productName = removedProduct.name,
            productId = removedProduct.id,
            categoryIdList = removedProduct.categories.map {
                // Each category is mapped to its parent, so the list has one entry per category
                // and keeps any duplicates.
                it.parent
            }
        )
    }
}
