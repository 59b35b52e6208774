/*
 * Lowers a product's quantity by one on the IO dispatcher. It reads the stored quantity from the
 * local repository, sends a tracking event when the product can be found, and then either
 * decrements or deletes the product. The decrement path writes the remote value first and updates
 * the local copy only if that write succeeds. The delete path deletes only when isProductSaved
 * returns true. Both paths return the success flag, the caller's index unchanged, and the quantity
 * that results.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.subCategoryProducts.SubCategoryProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.categoryProducts.CategoryProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val localRepository: LocalRepository,
    private val subCategoryProductsRepository: SubCategoryProductsRepository,
    private val categoryProductsTrackingRepository: CategoryProductsTrackingRepository
) {

    suspend operator fun invoke(productId: String, productIndex: Int): DecrementQuantityResult = withContext(Dispatchers.IO) {
        val localQuantity: Int = localRepository.fetchProductQuantity(productId)
        // When getProductById returns null, no tracking event is sent, but the quantity change
        // still goes ahead; each category is reported by its parent.
        subCategoryProductsRepository.getProductById(productId)?.run {
            categoryProductsTrackingRepository.trackDecrementQuantityEvent(
                productId = id,
                categoryIds = categories.map { it.parent },
                productTitle = name
            )
        }
        // A quantity of 2 goes through the decrement path and becomes 1; a quantity of 1 or lower
        // goes to the delete path.
        if (localQuantity > 1) decrementProductQuantity(
            productIndex,
            productId,
            localQuantity = localQuantity
        )
        else deleteProduct(productId, productIndex = productIndex)
    }

    private suspend fun decrementProductQuantity(
        productIndex: Int,
        productId: String,
        localQuantity: Int
    ): DecrementQuantityResult {
        // For example, a local quantity of 3 gives 2, which is sent to updateQuantityRemote.
        val quantity = localQuantity - 1

        val isSavedInCache = subCategoryProductsRepository.updateQuantityRemote(productId, quantity)
        // The local copy is only updated after the cart accepts the change; otherwise the old
        // quantity is reported, e.g. 3 stays 3 instead of becoming 2.
        if (isSavedInCache) {
            subCategoryProductsRepository.updateQuantity(productId, quantity)
        }
        return DecrementQuantityResult(isSavedInCache, productIndex, if (isSavedInCache) quantity else localQuantity)
    }

    private suspend fun deleteProduct(productId: String, productIndex: Int): DecrementQuantityResult {
        var result = subCategoryProductsRepository.isProductSaved(id = productId)
        // A deleted product reports 0; when nothing was saved, the result is false and reports 1.
        val quantity = if(result) 0 else 1
        if(result) subCategoryProductsRepository.deleteProduct(productId)
        return DecrementQuantityResult(result, productIndex, quantity = quantity)
    }
}
