/*
 * Handles a tap on a product card for the current recipe. A recipe id is required. If the product
 * is found, a tap event is tracked. In every case where a recipe id exists, the product id is
 * saved and then the caller's callback runs.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.setProductUseCase

import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository

class SetProductUseCase(
    private val saveSharedProductRepository: SaveProductRepository,
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val recipeDetailsTrackingRepository: RecipeDetailsTrackingRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
) {

    suspend operator fun invoke(productId: String, notifyProductIdSaved: () -> Unit): Unit =
        run {
            // Without a recipe id nothing happens: no event is sent, nothing is saved and the
            // callback is not called.
            sharedCarouselRepository.getRecipeId()?.let { recipeId ->
                recipeDetailsRepository.getProduct(productId)
                    ?.let { product ->
                        recipeDetailsTrackingRepository.trackTapProductCardEvent(
                            recipeId = recipeId,
                            productName = product.name,
                            productId = product.id,
                            categoryIdList = product.categories.map { it.name }
                        )
                    }
                // This runs even when getProduct finds nothing, so a missing product skips only
                // the tracking event.
                saveSharedProductRepository.saveProductId(productId)
                // The callback comes after the save, so the caller is notified only once the id is
                // stored.
                notifyProductIdSaved()
            }
    }
}
