/*
 * Loads the details of the currently selected recipe and reports them through callbacks. The
 * recipe id comes from the shared recipe-id store and the store id comes from settings. A
 * successful result is checked for a name and given its banner, cart and currency values. Each
 * product is then merged with its locally saved quantity. Only the loading callback runs on the
 * caller's dispatcher; every result callback runs on the IO dispatcher.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDetailsUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val credentialsPreferencesRepository: SettingsRepository,
    private val localRepository: LocalRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {
    /**
     * Calls the loading callback before switching to IO, then calls the result callback exactly
     * once on each path that returns normally.
     */
    suspend operator fun invoke(
        notifyLoadRecipeLoading: () -> Unit,
        updateRecipeDetailsModelListener: (FetchDetailsResult) -> Unit
    ) {
        notifyLoadRecipeLoading()
        withContext(Dispatchers.IO) {
            var fetchRecipeDetailsResult: FetchDetailsResult? = null
            // A null recipe id skips the fetch and leaves the result null. A null result from the
            // repository leaves it null too, and both are reported as Failure below.
            sharedCarouselRepository.getRecipeId()?.let { recipeId ->
                val storeId = credentialsPreferencesRepository.getStoreId()
                fetchRecipeDetailsResult = recipeDetailsRepository.fetchRecipeDetails(storeId, recipeId)
            }
            if (fetchRecipeDetailsResult == null) {
                updateRecipeDetailsModelListener(FetchDetailsResult.Failure)
                return@withContext
            }

            if (fetchRecipeDetailsResult is FetchDetailsResult.Success) {
                val recipe = (fetchRecipeDetailsResult as FetchDetailsResult.Success).data


                // Check if we have a valid name
                if (recipe.name.isEmpty()) {
                    updateRecipeDetailsModelListener(FetchDetailsResult.Failure)
                } else {

                    // A flagged recipe is marked as a secondary banner and its image is cleared,
                    // which mutates the model inside the Success result.
                    if (sharedCarouselRepository.isRecipeFlagged()) {
                        recipe.isSecondaryBanner = true
                        recipe.image = ""
                    }

                    // No products to update
                    if (recipe.products.isEmpty()) {
                        updateRecipeDetailsModelListener(fetchRecipeDetailsResult!!)
                        return@withContext
                    }
                    // For each product, fetch the corresponding quantity on local and override default
                    val currencyCode = credentialsPreferencesRepository.getCurrency()
                    // The cart flag is set from the stale check only when there are products;
                    // recipes without products keep the value the fetched model carried.
                    recipe.isAddToCartEnabled = sharedStoreDetailsRepository.isStale()


                    // Products are updated in place: a local quantity of 0 gives isExistsInLocal
                    // false, and 2 gives true.
                    recipe.products.forEach {
                        it.currency = currencyCode
                        val quantity = localRepository.fetchProductQuantity(it.id)
                        it.localQuantity = quantity
                        // Check if we have the item locally
                        it.isExistsInLocal = quantity > 0
                    }
                    updateRecipeDetailsModelListener(fetchRecipeDetailsResult!!)

                }
                return@withContext
            }

            // Any non-Success result from the repository is passed on unchanged.
            updateRecipeDetailsModelListener(fetchRecipeDetailsResult!!)
            return@withContext
        }
    }


    sealed interface FetchDetailsResult {
        data class Success(val data: RecipeDetailsBusinessModel) : FetchDetailsResult
        object Failure : FetchDetailsResult
        object Loading : FetchDetailsResult
        object Idle : FetchDetailsResult
    }
}
