/*
 * Sorts the recipe's product names into in-stock and out-of-stock lists on the default dispatcher,
 * then sends one view event for the current recipe. The recipe id and its flag come from
 * RecipeIdRepository, and the flag decides whether the event goes to secondary banners tracking or
 * recipe details tracking. If no recipe id is available, nothing is sent.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.trackRecipeDetailsViews

import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackRecipeDetailsUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val trackingRepository: RecipeDetailsTrackingRepository,
    private val secondaryBannersTracking: SecondaryBannersTrackingRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
) {
    /**
     * The whole sort-and-track sequence runs inside withContext on Dispatchers.Default, so the
     * caller stays suspended until the tracking call returns.
     */
    suspend operator fun invoke() {
        return withContext(Dispatchers.Default) {
            // Names keep the repository's order and duplicates are kept; for example, visibilities
            // 1, 0, 2 put the first name in inStockProducts and the other two in
            // outOfStockProducts.
            val inStockProducts = ArrayList<String>()
            val outOfStockProducts = ArrayList<String>()
            // Products with visibility 1 count as in stock, all others as out of stock
            recipeDetailsRepository.getProducts()?.filter { product ->
                if (product.visibility == 1) {
                    inStockProducts.add(product.name)
                    true
                } else {
                    outOfStockProducts.add(product.name)
                    false
                }
            }
            // If getProducts returns null, both lists stay empty and are still sent.
            trackProductViews(inStockProducts, outOfStockProducts)
        }
    }

    /**
     * Both lists are complete before this runs, and at most one of the two tracking calls is made
     * per invocation.
     */
    private suspend fun trackProductViews(
        inStockProducts: List<String>,
        outOfStockProducts: List<String>
    ) {
        this@TrackRecipeDetailsUseCase.sharedCarouselRepository.getRecipeId()?.let {
            // The flag is read only after a non-null id is found, so a flagged recipe is reported
            // as a secondary banner event instead of a recipe details event.
            if (this@TrackRecipeDetailsUseCase.sharedCarouselRepository.isRecipeFlagged()) {
                secondaryBannersTracking.trackSecondaryBannerDetailsEvent(
                    recipeId = it,
                    productTitleInStock = inStockProducts,
                    productTitleOutOfStock = outOfStockProducts
                )
            } else {
                trackingRepository.trackRecipeDetailsEvent(
                    recipeId = it,
                    productTitleInStock = inStockProducts,
                    productTitleOutOfStock = outOfStockProducts
                )
            }
        }
    }
}
