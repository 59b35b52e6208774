/*
 * Adds one unit to a product's stored quantity and returns the outcome for the row at the caller's
 * index. invoke runs on the IO dispatcher and reads the local quantity. Zero sends the product
 * down the insert path; anything else goes down the increment path, which is capped at the
 * product's maxQuantity. Each path confirms with the repository's remote call first, and only on
 * success sends two tracking events and writes the new quantity. The result carries the success
 * flag, the index, the resulting quantity and the maximum.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultModel
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.trackingRepository.frequentlyPurchasedProducts.FrequentlyPurchasedProductsTracker
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val repository: FrequentlyPurchasedProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: FrequentlyPurchasedProductsTracker
) {
    /**
     * The index is not used in any logic; it is handed back unchanged so the caller can match the
     * result to its row.
     */
    suspend operator fun invoke(productId: String, index: Int): IncrementProductQuantityResultModel =
        withContext(Dispatchers.IO) {
            val localQuantity: Int = localRepository.fetchProductQuantity(productId)
            // A local quantity of 0 means the product is not yet added, so it is inserted rather
            // than updated.
            return@withContext if (localQuantity == 0) {
                insertProduct(productId, index)
            } else {
                incrementProductQuantity(productId, index, localQuantity)
            }
        }

    private suspend fun insertProduct(productId: String, index: Int): IncrementProductQuantityResultModel {
        // An unknown product fails with quantity and maximum both reported as 0.
        val product = repository.findProductById(productId)
            ?: return IncrementProductQuantityResultModel(false, index, 0, 0)

        val success = repository.notifyClientInsertProduct(productId)
        // Tracking and the local write happen only after the remote call succeeds, so a failure
        // leaves the stored quantity as it was.
        if (success) {
            trackHomeScreenAddition(product) // tracked as an addition from the Home Screen
            trackQuantityUpdate(product)
            repository.incrementQuantity(productId)
        }
        return IncrementProductQuantityResultModel(success, index, if (success) 1 else 0, product.maxQuantity)
    }

    private suspend fun incrementProductQuantity(
        productId: String,
        index: Int,
        localQuantity: Int
    ): IncrementProductQuantityResultModel {
        val product = repository.findProductById(productId)
            ?: return IncrementProductQuantityResultModel(false, index, 0, 0)

        // This check prevents exceeding the cap: with local 5 and max 5, the method returns
        // failure reporting 5 of 5 and makes no remote call.
        if (localQuantity >= product.maxQuantity) {
            return IncrementProductQuantityResultModel(
                false,
                index,
                product.maxQuantity,
                product.maxQuantity
            )
        }

        // With local 2 and max 5, 3 is sent to the remote side.
        val newQuantity: Int = localQuantity + 1
        val success = repository.updateRemoteQuantity(productId, newQuantity)
        if (success) {
            trackHomeScreenAddition(product) // tracked as an addition from the Home Screen
            trackQuantityUpdate(product)
            repository.updateQuantity(productId, newQuantity)
        }
        // On failure the old local quantity is reported, so the caller's display stays consistent.
        return IncrementProductQuantityResultModel(
            success,
            index,
            if (success) newQuantity else localQuantity,
            product.maxQuantity
        )
    }

    private suspend fun trackHomeScreenAddition(product: ProductDetails) {
        // Each category's parent is collected and sent as the event's categoryIds.
        val subCategories = product.categories.map { it.parent }
        trackingRepository.trackIncrementQuantityEvent(
            productId = product.id,
            categoryIds = subCategories,
            productTitle = product.name,
            sourceScreen = SourceScreen.HOME_SCREEN
        )
    }

    /**
     * Sends a second event with the same product fields, but without a source screen.
     */
    private suspend fun trackQuantityUpdate(product: ProductDetails) {
        val subCategories = product.categories.map { it.parent }
        trackingRepository.trackAddTotalProductEvent(
            productId = product.id,
            categoryIds = subCategories,
            productTitle = product.name
        )
    }
}
