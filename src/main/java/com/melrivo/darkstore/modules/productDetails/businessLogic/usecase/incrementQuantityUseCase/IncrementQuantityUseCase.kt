/*
 * Increments the cart quantity of the product currently held by the product-details repository, or
 * adds it with quantity 1 when the local store reports none. invoke reads the product, copies the
 * stored quantity into its localQuantity, fires recommended- or similar-product tracking based on
 * the saved-product count, then branches to the increment or insert path. Both paths report a
 * success flag, resulting quantity and max quantity, and send add-to-cart and quantity tracking
 * only on success. All work runs on the IO dispatcher.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.model.IncrementQuantityResult
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepositoryContract
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.trackingRepository.productDetails.ProductDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.similarProducts.SimilarProductsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; each call re-reads the product and its stored quantity, so results
 * depend on repository state at call time.
 */
class IncrementQuantityUseCase(
    private val localRepository: LocalRepository,
    private val productDetailsRepository: ProductDetailsRepositoryContract,
    private val productDetailsTrackingRepository: ProductDetailsTrackingRepository,
    private val similarProductsTrackingRepository: SimilarProductsTrackingRepository,
    private val saveSharedProductRepositoryInterface: SaveProductRepository,
    private val recommendedProductsTrackingRepository: RecommendedProductsTrackingRepository,
) {

    /**
     * Returns (false, 0, 0) when no product is loaded, before any lookup or tracking.
     */
    suspend operator fun invoke(): IncrementQuantityResult = withContext(Dispatchers.IO) {
        val productDetails = productDetailsRepository.getProductDetails()
            ?: return@withContext IncrementQuantityResult(false, 0, 0)

        // Check if the product exists in the cart
        val quantity = localRepository.fetchProductQuantity(productDetails.id)

        // The model is mutated in place so incrementProductQuantity reads the stored count for its
        // cap check and new value; without this it would work from whatever localQuantity the
        // model already carried.
        productDetails.localQuantity = quantity

        let {
            // Fires only when exactly one saved product exists and it is marked saved; this runs
            // before the cart update, so the event is sent even if the update later fails or the
            // cap is hit.
            if (saveSharedProductRepositoryInterface.getProductCount() == 1 && saveSharedProductRepositoryInterface.isSaved()) {
                trackRecommendedProducts(productDetails)
            }
        }
        let {
            // With two or more saved products the similar-products event fires instead; a count of
            // 0 fires neither, and the conditions exclude each other, so at most one of the two
            // events per call.
            if (saveSharedProductRepositoryInterface.getProductCount() > 1)
                trackSimilarProducts(productDetails)
        }
        // Any nonzero stored quantity takes the increment path; only zero takes insert.
        if (quantity != 0) {
            // The product exists in the cart, increment the quantity
            incrementProductQuantity(productDetails)
        } else {
            // The product does not exist in the cart, add it with quantity 1
            insertProduct(productDetails)
        }

    }

    private suspend fun incrementProductQuantity(productDetails: ProductDetailsBusinessModel): IncrementQuantityResult {
        // Increment the quantity of the product in the cart

        if (productDetails.localQuantity >= productDetails.maxQuantity) {
            // At or above the cap nothing is written or tracked; e.g. localQuantity 5 with
            // maxQuantity 5 yields (false, 5, 5), reporting the cap as the quantity.
            return IncrementQuantityResult(
                false,
                productDetails.maxQuantity,
                productDetails.maxQuantity
            )
        }

        val newQuantity = productDetails.localQuantity + 1
        // The update must succeed before setQuantity records it and events are tracked; e.g. local
        // 2, max 5 sends 3 and returns (true, 3, 5), or (false, 2, 5) on failure.
        val success = productDetailsRepository.updateQuantity(newQuantity)
        if (success) {
            productDetailsRepository.setQuantity(newQuantity)
            trackProductDetails(productDetails)
            trackProductDetailsUpdate(productDetails)
        }
        return IncrementQuantityResult(
            result = success,
            quantity = if (success) newQuantity else productDetails.localQuantity,
            maxQuantity = productDetails.maxQuantity
        )
    }

    private suspend fun insertProduct(productDetails: ProductDetailsBusinessModel): IncrementQuantityResult {
        // Add the product to the cart with quantity 1
        val isSynced = productDetailsRepository.syncQuantity()
        // A failed sync stops before any write or tracking and reports quantity 0.
        if (!isSynced) {
            return IncrementQuantityResult(
                result = false,
                quantity = 0,
                maxQuantity = productDetails.maxQuantity
            )
        }
        // Success with quantity 1 is reported whenever the sync succeeded; the outcome of
        // incrementQuantity is not inspected.
        productDetailsRepository.incrementQuantity()
        trackProductDetails(productDetails)
        trackProductDetailsUpdate(productDetails)
        return IncrementQuantityResult(
            result = true,
            quantity = 1,
            maxQuantity = productDetails.maxQuantity
        )
    }

    // Track the product details event
    private suspend fun trackProductDetails(product: ProductDetailsBusinessModel) {
        // Categories are reduced to their ids for the event payload.
        productDetailsTrackingRepository.trackAddToCartEvent(
            productId = product.id,
            productName = product.name,
            categoryIds = product.categories.map { it.id }

        )
    }

    // Track recommended products, leaving the tracking id at its default
    private suspend fun trackRecommendedProducts(product: ProductDetailsBusinessModel) {
        recommendedProductsTrackingRepository.trackRecommendedProductTotalAddToCartEvent(
            productId = product.id,
            categoryIds = product.categories.map { it.id },
            productTitle = product.name
        )
    }

    // Track similar products
    private suspend fun trackSimilarProducts(product: ProductDetailsBusinessModel) {
        similarProductsTrackingRepository.trackAddSimilarProductTotalToCartEvent(
            productName = product.name,
            productId = product.id,
            categoryIdList = product.categories.map { it.id }
        )
    }

    // Track the quantity change of the product
    private suspend fun trackProductDetailsUpdate(product: ProductDetailsBusinessModel) {
        // Sent right after the add-to-cart event on both success paths, with the same id, name and
        // category ids.
        productDetailsTrackingRepository.trackIncrementQuantityEvent(
            productId = product.id,
            productName = product.name,
            categoryIds = product.categories.map { it.id }

        )
    }
}
