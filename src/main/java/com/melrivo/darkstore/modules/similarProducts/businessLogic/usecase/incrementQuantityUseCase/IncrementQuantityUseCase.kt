/*
 * Adds one unit of a similar product to the cart and returns the outcome as an
 * IncrementProductQuantityResultBusinessModel that echoes the caller's parentIndex. invoke looks
 * up the product and reads its local quantity. When the shared store details report stale, a
 * quantity of zero goes to insertProduct and any other quantity goes to incrementProductQuantity.
 * Each path writes to the remote side first and updates local state and sends both tracking events
 * only if that write succeeds.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepository
import com.melrivo.darkstore.repositories.trackingRepository.similarProducts.SimilarProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val repository: SimilarProductsRepository,
    private val localRepository: LocalRepository,
    private val similarProductsTrackingRepository: SimilarProductsTrackingRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {

    /**
     * Runs on Dispatchers.IO. An unknown productId gives a failure result with quantity and max
     * quantity both 0.
     */
    suspend operator fun invoke(
        productId: String,
        parentIndex: Int
    ): IncrementProductQuantityResultBusinessModel = withContext(Dispatchers.IO) {
        val similarProduct = repository.getProduct(productId) ?: return@withContext IncrementProductQuantityResultBusinessModel(
            false,
            parentIndex,
            0,
            0
        )
        // Only the stale branch changes anything. When isStale() is false, the current local
        // quantity is returned with a failure flag and nothing is written.
        if (sharedStoreDetailsRepository.isStale()) {
            val quantity = localRepository.fetchProductQuantity(productId)
            // A local quantity of 0 means the product is not yet in the cart, so it is inserted
            // rather than updated.
            if (quantity == 0) {
                insertProduct(productId, parentIndex)
            } else {
                incrementProductQuantity(productId, parentIndex, quantity)
            }
        } else {
            val quantity = localRepository.fetchProductQuantity(productId)
            IncrementProductQuantityResultBusinessModel(
                false, parentIndex, quantity,
                similarProduct.maxQuantity, false
            )
        }
    }

    /**
     * Raises an existing quantity by one, capped at the product's maxQuantity. It fetches the
     * product again instead of reusing the one from invoke.
     */
    private suspend fun incrementProductQuantity(
        productId: String,
        parentIndex: Int,
        localQuantity: Int
    ): IncrementProductQuantityResultBusinessModel {
        val similarProduct = repository.getProduct(productId) ?: return IncrementProductQuantityResultBusinessModel(
            false,
            parentIndex,
            0,
            0
        )
        // Example: with a local quantity of 2 and a max of 3, the new quantity is 3 and is sent.
        // With a local quantity of 3, the else branch reports failure with quantity 3.
        if (localQuantity < similarProduct.maxQuantity) {
            val newQuantity = localQuantity + 1

            // The remote update comes first so that a rejected update leaves the local quantity
            // unchanged and the old value is returned.
            val isUpdateWithSucess = repository.updateRemoteQuantity(
               productId, newQuantity
            )

            if (isUpdateWithSucess) {
                repository.updateQuantity(productId, newQuantity)
                trackInsert(similarProduct)
                trackUpdate(similarProduct)

                return IncrementProductQuantityResultBusinessModel(
                    true,
                    parentIndex,
                    newQuantity,
                    similarProduct.maxQuantity
                )
            } else return IncrementProductQuantityResultBusinessModel(
                false,
                parentIndex,
                localQuantity,
                similarProduct.maxQuantity
            )
        } else return IncrementProductQuantityResultBusinessModel(
            false,
            parentIndex,
            similarProduct.maxQuantity,
            similarProduct.maxQuantity
        )
    }

    /**
     * Adds a product that had quantity 0, using the remote increment call instead of sending an
     * absolute quantity.
     */
    private suspend fun insertProduct(
        productId: String,
        parentIndex: Int
    ): IncrementProductQuantityResultBusinessModel {
        val similarProduct = repository.getProduct(productId) ?: return IncrementProductQuantityResultBusinessModel(
            false,
            parentIndex,
            0,
            0
        )
        val isIncrementWithSuccess = repository.incrementRemoteQuantity(productId)
        if (isIncrementWithSuccess) {
            repository.incrementQuantity(productId)
            trackInsert(similarProduct)
            trackUpdate(similarProduct)
            // Quantity 1 is reported as a fixed value rather than read back from the repository.
            return IncrementProductQuantityResultBusinessModel(
                true,
                parentIndex,
                1,
                similarProduct.maxQuantity
            )
        } else return IncrementProductQuantityResultBusinessModel(
            false,
            parentIndex,
            0,
            similarProduct.maxQuantity
        )
    }

    /**
     * Sends the add-to-cart event with the parent of each of the product's categories, in category
     * order.
     */
    private suspend fun trackInsert(similarProduct: SimilarProduct) {
        val categoryParentIds = similarProduct.categories.map { category ->
            category.parent
        }
        similarProductsTrackingRepository.trackAddSimilarProductToCartEvent(
            productName = similarProduct.name,
            productId = similarProduct.id,
            categoryIdList = categoryParentIds
        )
    }

    /**
     * Builds the same parent list as trackInsert but sends the total-to-cart event. Both are
     * called after every successful write.
     */
    private suspend fun trackUpdate(similarProduct: SimilarProduct) {
        val categoryParentIds = similarProduct.categories.map { category ->
            category.parent
        }
        similarProductsTrackingRepository.trackAddSimilarProductTotalToCartEvent(
            productName = similarProduct.name,
            productId = similarProduct.id,
            categoryIdList = categoryParentIds
        )
    }
}
