/*
 * Raises a recommended product's cart quantity by one and reports the outcome as an
 * IncrementQuantityModel that carries the caller's list index. The invoke operator runs on the IO
 * dispatcher, looks up the product and asks the shared store details repository whether isStale
 * holds. When it does, the locally stored quantity chooses the path: zero goes to insertProduct,
 * anything else to incrementProductQuantity. Each helper looks the product up again and returns
 * early with zero quantity and max if it is missing. Every path that reports success fires the
 * add-to-cart event and then the recommended-total event.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementQuantityModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepository
import com.melrivo.darkstore.utils.enums.SourceScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The four repositories are injected and held for the object's lifetime; no state is kept between
 * calls.
 */
class IncrementQuantityUseCase(
    private val repository: RecommendedProductsRepository,
    private val localRepository: LocalRepository,
    private val trackingRepository: RecommendedProductsTrackingRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    /**
     * Called only from invoke with a nonzero local quantity, so this path never handles a first
     * insertion.
     */
    private suspend fun incrementProductQuantity(
        productId: String,
        productIndex: Int,
        quantityInCart: Int
    ): IncrementQuantityModel {
        val productDetails = repository.getProduct(
            productId
        ) ?: return IncrementQuantityModel(
            result = false,
            quantity = 0,
            maxQuantity = 0,
            index = productIndex,
        )

        // The cap is checked before any write. For example, with max 5 and 5 in the cart, the
        // result is false with quantity 5. If the cart already holds more than the max, the
        // reported quantity is still the max.
        if (quantityInCart >= productDetails.maxQuantity) {
            return IncrementQuantityModel(
                result = false,
                quantity = productDetails.maxQuantity,
                maxQuantity = productDetails.maxQuantity,
                index = productIndex,
            )
        }

        // The cart receives the new total, not a delta. Only on true is the repository quantity
        // updated and tracking fired, so a refused add leaves local state untouched. For example,
        // 2 in the cart becomes a request for 3.
        when (repository.addProductToCart(productId, quantityInCart + 1)) {
            true -> {
                repository.updateProductQuantity(
                    productId = productId,
                    newQuantity = quantityInCart + 1
                )

                trackProductAdded(productDetails)
                trackProductUpdated(productDetails)

                return IncrementQuantityModel(
                    result = true,
                    quantity = quantityInCart + 1,
                    maxQuantity = productDetails.maxQuantity,
                    index = productIndex
                )
            }

            // A refused add reports the unchanged count so the caller can keep showing it.
            false -> {
                return IncrementQuantityModel(
                    result = false,
                    quantity = quantityInCart,
                    maxQuantity = productDetails.maxQuantity,
                    index = productIndex
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher because every step is a repository call. An unknown product yields
     * result false with zero quantity and zero max.
     */
    suspend operator fun invoke(productId: String, productIndex: Int): IncrementQuantityModel =
        withContext(Dispatchers.IO) {
            val productDetails = repository.getProduct(
                productId
            ) ?: return@withContext IncrementQuantityModel(
                result = false,
                quantity = 0,
                maxQuantity = 0,
                index = productIndex,
            )
            // Increments happen only when isStale() returns true. Otherwise the call reports
            // failure, along with the quantity stored locally and the product's max, and changes
            // nothing.
            if (sharedStoreDetailsRepository.isStale()) {
                // The local quantity alone decides between the insert and increment paths.
                val productQuantity = localRepository.fetchProductQuantity(
                    productId = productId
                )
                if (productQuantity == 0) {
                    return@withContext insertProduct(productId, productIndex)
                } else {
                    return@withContext incrementProductQuantity(
                        productId,
                        productIndex,
                        productQuantity
                    )
                }
            } else {
                return@withContext IncrementQuantityModel(
                    result = false,
                    index = productIndex,
                    quantity = localRepository.fetchProductQuantity(
                        productId = productId
                    ),
                    maxQuantity = productDetails.maxQuantity
                )
            }
        }

    /**
     * Handles the zero-quantity case, and the outcome follows isProductSelected. When true,
     * deleteProduct runs, both events are tracked and quantity 1 is reported. When false, nothing
     * changes.
     */
    private suspend fun insertProduct(productId: String, productIndex: Int): IncrementQuantityModel {
        val productDetails = repository.getProduct(
            productId
        ) ?: return IncrementQuantityModel(
            result = false,
            quantity = 0,
            maxQuantity = 0,
            index = productIndex,
        )

        return when (val isProductSelected =
            repository.isProductSelected(productId)) {
            true -> {
                repository.deleteProduct(productId)

                trackProductAdded(productDetails)
                trackProductUpdated(productDetails)

                IncrementQuantityModel(
                    result = isProductSelected,
                    quantity = 1,
                    maxQuantity = productDetails.maxQuantity,
                    index = productIndex
                )
            }

            // No tracking here, and the result is false with quantity 0 but the real max.
            false -> {
                IncrementQuantityModel(
                    result = isProductSelected,
                    quantity = 0,
                    maxQuantity = productDetails.maxQuantity,
                    index = productIndex
                )
            }
        }
    }

    /**
     * Category ids sent are each category's parent, and the source screen is always HOME_SCREEN.
     */
    private suspend fun trackProductAdded(productDetails: RecommendedProductDetails) {
        trackingRepository.trackAddToCartEvent(
            productId = productDetails.id,
            categoryIds = productDetails.categories.map { it.parent },
            productTitle = productDetails.name,
            sourceScreen = SourceScreen.HOME_SCREEN
        )
    }

    /**
     * Sends the same id, title and parent-category fields as trackProductAdded, but without a
     * source screen.
     */
    private suspend fun trackProductUpdated(productDetails: RecommendedProductDetails) {
        trackingRepository.trackRecommendedProductTotalAddToCartEvent(
            categoryIds = productDetails.categories.map { it.parent },
            productTitle = productDetails.name,
            productId = productDetails.id
        )
    }
}
