/*
 * Lowers a promotions-list product's quantity by one, or deletes the product when at most one item
 * remains, and reports the outcome with the caller's index. The quantity is read from the local
 * repository, tracking fires only when the product is found, and a private helper writes the
 * change and builds the result.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.model.DecrementProductQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import com.melrivo.darkstore.repositories.trackingRepository.promotions.PromotionsProductTrackingRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DecrementProductQuantityUseCase(
    private val promotionsListRepository: PromotionsListRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: PromotionsProductTrackingRepository,
) {
    suspend operator fun invoke(
        productId: String,
        index: Int,
    ): DecrementProductQuantityResult {
        // All repository work runs on the IO dispatcher, and the helper chosen below returns the
        // value of this block.
        return withContext(Dispatchers.IO) {
            val itemQuantity = localRepository.fetchProductQuantity(productId)
            val product = promotionsListRepository.findProductById(productId)
            // A missing product skips tracking, but the quantity change still goes ahead.
            product?.apply {
                trackingRepository.trackDecrementQuantityEvent(
                    productId = id,
                    categoryIds = categories.map { item -> item.id },
                    productTitle = name
                )
            }
            // A single remaining item is removed instead of being decremented to zero
            if (itemQuantity > 1) {
                decrementProductQuantity(productId, index, itemQuantity)
            } else {
                deleteProduct(productId, index)
            }
        }
    }

    private suspend fun decrementProductQuantity(
        productId: String,
        index: Int,
        quantity: Int,
    ): DecrementProductQuantityResult {
        val result =
            promotionsListRepository.setStoredQuantity(
                productId,
                quantity - 1,
            )
        // The in-list quantity changes only after the stored write succeeds, so a failed write
        // leaves both unchanged; for example, quantity 3 yields 2 on success and 3 on failure.
        if (result) promotionsListRepository.updateProductQuantity(
            productId,
            quantity - 1
        )
        return DecrementProductQuantityResult(
            succeeded = result,
            index = index,
            quantity = if (result) quantity - 1 else quantity
        )
    }

    private suspend fun deleteProduct(
        productId: String,
        index: Int,
    ): DecrementProductQuantityResult {
        val result =
            promotionsListRepository.isProductStored(
                productId,
            )
        // Quantity 0 or less also lands here; the result reports 0 if a stored product was
        // deleted, otherwise 1.
        if (result) promotionsListRepository.deleteProduct(productId)
        return DecrementProductQuantityResult(
            succeeded = result,
            index = index,
            quantity = if (result) 0 else 1
        )
    }
}
