/*
 * Adds one unit of a popular product to the cart on the IO dispatcher and reports the outcome,
 * passing the list index back so the caller can update that row. invoke looks the product up and
 * reads its cart quantity. It then either inserts the product at quantity one or raises its
 * quantity by one, capped at the product's maxQuantity. Each successful write also updates the
 * repository copy and sends two tracking events.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.model.IncrementPopularProductQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.popularProducts.PopularProductsTrackingRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementPopularProductsQuantityUseCase(
    private val repository: PopularProductsRepository,
    private val localRepository: LocalRepository,
    private val popularProductsTrackingRepository: PopularProductsTrackingRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    suspend operator fun invoke(
        productId: String,
        productIndex: Int,
    ): IncrementPopularProductQuantityResult =
        withContext(Dispatchers.IO) {

            // An unknown productId yields a failed result with zero quantity and zero maxQuantity,
            // so nothing is written or tracked.
            val productDetails = repository.findProduct(productId)
                ?: return@withContext IncrementPopularProductQuantityResult(
                    result = false,
                    index = productIndex,
                    quantity = 0,
                    maxQuantity = 0
                )

            val productQuantityInCart = localRepository.fetchProductQuantity(productId)

            // Writes happen only when isStale() returns true; otherwise the current cart quantity
            // is echoed back with isAddToCartEnabled set to false and nothing changes.
            return@withContext if (sharedStoreDetailsRepository.isStale()) {
                // A cart quantity of 0 means the product is not in the cart yet, so it takes the
                // insert path instead of the increment path.
                if (productQuantityInCart == 0) insertProduct(
                    productDetails,
                    productIndex
                )
                else incrementProductQuantity(productDetails, productIndex, productQuantityInCart)
            } else {
                IncrementPopularProductQuantityResult(
                    result = false,
                    index = productIndex,
                    quantity = productQuantityInCart,
                    maxQuantity = productDetails.maxQuantity,
                    isAddToCartEnabled = false
                )
            }
        }

    private suspend fun incrementProductQuantity(
        product: PopularProductDetailsBusinessModel,
        productIndex: Int,
        productQuantity: Int,
    ): IncrementPopularProductQuantityResult {

        // Reaching the cap stops the write and reports maxQuantity, which also clamps a stored
        // quantity above it: with a max of 5, a stored 7 is reported as 5.
        if (productQuantity >= product.maxQuantity)
            return IncrementPopularProductQuantityResult(
                result = false,
                index = productIndex,
                quantity = product.maxQuantity,
                maxQuantity = product.maxQuantity
            )

        // For example, a quantity of 2 with a max of 5 saves 3, and the result keeps 2 if the save
        // fails.
        val incrementedProductQuantity = productQuantity + 1
        val incrementResult =
            repository.saveQuantity(product.id, incrementedProductQuantity)

        // The repository update and both tracking calls follow only a successful save, so a failed
        // save leaves them untouched.
        if (incrementResult) {
            repository.updateQuantity(product.id, incrementedProductQuantity)
            trackHomeProductAdded(product)
            trackProductAdded(product)
        }

        return IncrementPopularProductQuantityResult(
            result = incrementResult,
            index = productIndex,
            quantity = if (incrementResult) incrementedProductQuantity else productQuantity,
            maxQuantity = product.maxQuantity
        )
    }

    private suspend fun insertProduct(
        product: PopularProductDetailsBusinessModel,
        productIndex: Int,
    ): IncrementPopularProductQuantityResult {
        // The insert relies on this call's boolean alone: the reported quantity becomes 1 on
        // success and stays 0 otherwise.
        val isInserted = repository.incrementQuantityAndSync(product.id)

        val quantity = if (isInserted) 1 else 0

        if (isInserted) {
            // This call is made only after the sync call reports success, so the two stay in step
            // on failure.
            repository.incrementQuantity(product.id)
            trackHomeProductAdded(product)
            trackProductAdded(product)
        }

        return IncrementPopularProductQuantityResult(
            result = isInserted,
            index = productIndex,
            quantity = quantity,
            maxQuantity = product.maxQuantity
        )
    }

    /**
     * Sends the event tagged with HOME_SCREEN as its source, using the parent of each of the
     * product's categories as the category ids.
     */
    private suspend fun trackHomeProductAdded(product: PopularProductDetailsBusinessModel) {
        val categories = product.categories.map { it.parent }
        popularProductsTrackingRepository.trackPopularProductImpressionFromScreen(
            productId = product.id,
            categoryIds = categories,
            productTitle = product.name,
            sourceScreen = SourceScreen.HOME_SCREEN
        )
    }

    /**
     * Sends the same payload as trackHomeProductAdded but without a source screen; both events go
     * out for every successful add.
     */
    private suspend fun trackProductAdded(product: PopularProductDetailsBusinessModel) {
        val categories = product.categories.map { it.parent }
        popularProductsTrackingRepository.trackPopularProductImpression(
            productId = product.id,
            categoryIds = categories,
            productTitle = product.name,
        )
    }
}
