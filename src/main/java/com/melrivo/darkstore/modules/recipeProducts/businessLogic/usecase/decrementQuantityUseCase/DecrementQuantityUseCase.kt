/*
 * Lowers a product's quantity by one on the IO dispatcher, or removes the product when one unit or
 * fewer is left. invoke reads the local quantity and picks either decrementProductQuantity or
 * deleteProduct. Each path first checks with the recipe details repository, then writes the
 * change, then re-reads the product to send tracking events. A secondary-banner event is sent as
 * well, but only when the shared carousel repository reports its flag. Callers get Success or
 * Failed, each carrying the list position and the quantity to show.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecrementQuantityUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val localRepository: LocalRepository,
    private val trackingRepository: RecipeDetailsTrackingRepository,
    private val secondaryBannersTrackingRepository: SecondaryBannersTrackingRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
    ) {
    suspend operator fun invoke(productId: String,position: Int): DecrementResult = withContext(Dispatchers.IO) {
        val productQuantity = localRepository.fetchProductQuantity(productId)
        // Quantity 3 goes down to 2 through the decrement path, while a quantity of 1, 0 or below
        // takes the delete path, so the quantity never drops under one by decrementing.
        return@withContext if (productQuantity > 1)
            decrementProductQuantity(productId, position,productQuantity)
        else
            deleteProduct(productId, position)
    }

    private suspend fun deleteProduct(
        productId: String, position: Int
    ): DecrementResult {
        // Deleting is refused when the product is not in the cart, so nothing is written and no
        // events are sent.
        val isProductInCart = recipeDetailsRepository.isProductInCart(productId)
        return if (isProductInCart) {
            recipeDetailsRepository.deleteProduct(productId)
            // Details are read after the delete, and tracking is skipped without error if the
            // repository returns null for the product.
            val details = recipeDetailsRepository.getProduct(productId)
            if (details != null) {
                sendTrackingEvents(details)
            }
            // Quantity 0 tells the caller the item is no longer in the cart.
            DecrementResult.Success(DecrementQuantityResult(true,position,0))
        }
        else {
            // Failure reports quantity 1 whatever local quantity invoke read.
            DecrementResult.Failed(DecrementQuantityResult(false,position,1))
        }
    }

    private suspend fun decrementProductQuantity(productId: String, position: Int ,localQuantity: Int): DecrementResult{
        val newQuantity = localQuantity - 1
        // The repository must accept the new quantity before any write happens; for example, a
        // local quantity of 4 asks whether 3 is available.
        val isQuantityUpdate =  recipeDetailsRepository.isQuantityAvailable(productId, newQuantity)
        return if (isQuantityUpdate) {
            recipeDetailsRepository.updateProductQuantity(productId, newQuantity)
            val details = recipeDetailsRepository.getProduct(productId)
            if (details != null) {
                sendTrackingEvents(details)
            }
            DecrementResult.Success(DecrementQuantityResult(true,position,newQuantity))
        }else {
            // On refusal the unchanged local quantity is returned, so the caller can keep the
            // value it already shows.
            DecrementResult.Failed(DecrementQuantityResult(false,position,localQuantity))
        }
    }

    private suspend fun sendTrackingEvents(
        details: ProductDetailsBusinessModel
    ) {
        trackingRepository.trackDecrementQuantityEvent(
            productId = details.id,
            categoryIds = details.categories.map { it.id },
            productTitle = details.name
        )
        // The remove-from-cart banner event is sent in addition to the decrement event, and only
        // while the shared carousel flag is set.
        if (sharedCarouselRepository.isRecipeFlagged()){
            secondaryBannersTrackingRepository.trackSecondaryBannerRemoveFromCartEvent(
                productId = details.id,
                categoryIds = details.categories.map { it.id },
                productTitle = details.name
            )
        }

    }

    /**
     * Both variants carry the same payload type, and this class sets its first field to true for
     * Success and false for Failed.
     */
    sealed class DecrementResult{
        data class Success(val result: DecrementQuantityResult) : DecrementResult()
        data class Failed(val result: DecrementQuantityResult) : DecrementResult()
    }
}
