/*
 * Adds one unit of a product to the cart on the IO dispatcher. invoke looks the product up, reads
 * its locally stored quantity and checks the shared store-details staleness flag, then sends a
 * quantity of zero to insertProduct and any other quantity to incrementProductQuantity. Each path
 * changes repository state only after its checks pass, then sends add-to-cart tracking through
 * sendTrackingEvents. Every outcome is one of three IncrementResult variants wrapping the same
 * result model, with the caller's position echoed back as index.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncrementQuantityUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val localRepository: LocalRepository,
    private val trackingRepository: RecipeDetailsTrackingRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
    private val secondaryBannersTrackingRepository: SecondaryBannersTrackingRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
) {

    /**
     * The caller's position is only copied into the result's index and never used for lookup. The
     * whole body, including the helpers it calls, runs inside the IO context.
     */
    suspend operator fun invoke(productId: String, position: Int) = withContext(Dispatchers.IO) {
        val productDetails = recipeDetailsRepository.getProduct(productId)
            ?: return@withContext IncrementResult.Failed(
                IncrementProductQuantityResultBusinessModel(
                    result = false,
                    index = position,
                    quantity = 0,
                    maxQuantity = 0,
                ),
            )

        val productQuantityLocal = localRepository.fetchProductQuantity(productId)
        // When isStale returns false, the result is Failed with the current local quantity and the
        // product's max. It is the only shown result that sets isAddToCartEnabled to false.
        if (!sharedStoreDetailsRepository.isStale()) return@withContext IncrementResult.Failed(
            result = IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = productQuantityLocal,
                maxQuantity = productDetails.maxQuantity,
                isAddToCartEnabled = false,
            ),
        )

        // A local quantity of 0 means the product is not yet in the cart, so it is inserted. For
        // example, local 0 goes to insertProduct and reports quantity 1 on success, while local 2
        // goes to the increment path.
        if (productQuantityLocal == 0) return@withContext insertProduct(productId, position)
        return@withContext incrementProductQuantity(productId, position, productQuantityLocal)
    }

    private suspend fun insertProduct(id: String, position: Int): IncrementResult {
        // The product is read again here, and if that lookup returns null the result is Failed
        // with zero quantity and zero max.
        val product = recipeDetailsRepository.getProduct(id) ?: return IncrementResult.Failed(
            IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = 0,
                maxQuantity = 0,
            ),
        )

        // The store-side increment must succeed before the local incrementQuantity call. On false,
        // nothing local is changed and quantity 0 is reported with the real max.
        if (!recipeDetailsRepository.incrementQuantityInStore(id)) return IncrementResult.Failed(
            IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = 0,
                maxQuantity = product.maxQuantity,
            ),
        )

        recipeDetailsRepository.incrementQuantity(id)
        // Tracking fires only after both store and local updates.
        sendTrackingEvents(product)
        return IncrementResult.Success(
            IncrementProductQuantityResultBusinessModel(
                result = true,
                index = position,
                quantity = 1,
                maxQuantity = product.maxQuantity,
            ),
        )
    }

    private suspend fun incrementProductQuantity(id: String, position: Int, localQuantity: Int): IncrementResult {
        val product = recipeDetailsRepository.getProduct(id) ?: return IncrementResult.Failed(
            IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = 0,
                maxQuantity = 0,
            ),
        )

        // The cap is checked against the local quantity. With local 5 and max 5 the result is
        // MaxQuantity with quantity 5. A local value above max is reported as max.
        if (localQuantity >= product.maxQuantity) return IncrementResult.MaxQuantity(
            IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = product.maxQuantity,
                maxQuantity = product.maxQuantity,
            ),
        )

        val newQuantity = localQuantity + 1
        // With local 2, this asks whether 3 is available. If it is not, the result is Failed and
        // keeps quantity 2.
        if (!recipeDetailsRepository.isQuantityAvailable(id, newQuantity)) return IncrementResult.Failed(
            IncrementProductQuantityResultBusinessModel(
                result = false,
                index = position,
                quantity = localQuantity,
                maxQuantity = product.maxQuantity,
            ),
        )

        // The new quantity is persisted only after the availability check passes, and tracking
        // follows.
        recipeDetailsRepository.updateProductQuantity(id, newQuantity)
        sendTrackingEvents(product)
        return IncrementResult.Success(
            IncrementProductQuantityResultBusinessModel(
                result = true,
                index = position,
                quantity = newQuantity,
                maxQuantity = product.maxQuantity,
            ),
        )
    }

    private suspend fun sendTrackingEvents(product: ProductDetailsBusinessModel) {
        // Category ids are mapped once and reused by both events. Note the differing argument
        // orders of the two tracking calls.
        val categories = product.categories.map { it.id }
        trackingRepository.trackAddProductToCartEvent(product.name, product.id, categories)

        // The secondary banner event is sent only when isRecipeFlagged returns true. The main
        // add-to-cart event is always sent first.
        if (!sharedCarouselRepository.isRecipeFlagged()) return
        secondaryBannersTrackingRepository.trackSecondaryBannerAddToCartEvent(product.id, categories, product.name)
    }

    /**
     * All three variants carry the same model type. In the shown code, only Success sets its
     * result flag to true.
     */
    sealed class IncrementResult {
        data class Success(val result: IncrementProductQuantityResultBusinessModel) : IncrementResult()
        data class Failed(val result: IncrementProductQuantityResultBusinessModel) : IncrementResult()
        data class MaxQuantity(val result: IncrementProductQuantityResultBusinessModel) : IncrementResult()
    }
}
