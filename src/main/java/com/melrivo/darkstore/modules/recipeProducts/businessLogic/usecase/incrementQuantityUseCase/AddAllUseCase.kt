/*
 * Adds one more unit of each recipe product to the cart at once and reports which products were
 * added or skipped. invoke loads the recipe's products and reads each one's local quantity. It
 * skips inactive or maxed products, sends empty ones to insertProduct and the rest to
 * incrementProductQuantity. Each product runs in its own coroutine on Dispatchers.IO, so results
 * and name lists go into synchronized lists. After all coroutines finish, reportStockStatus sends
 * the names to one of two trackers.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.repositories.ageRestrictionRepository.AgeRestrictionStore
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import com.melrivo.darkstore.repositories.trackingRepository.recipeDetails.RecipeDetailsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddAllUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val localRepository: LocalRepository,
    private val trackingRepository: RecipeDetailsTrackingRepository,
    private val secondaryBannersTracking: SecondaryBannersTrackingRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
    private val restrictionRepository: AgeRestrictionStore
) {

    /**
     * Entries are added as each coroutine finishes, not in product order, so callers match them to
     * products by their index field.
     */
    sealed class AddAllResult {
        data class AddAll(val result: List<IncrementProductQuantityResultBusinessModel>) :
            AddAllResult()
    }

    /**
     * Raises an existing cart quantity by one after checking the max and the stock. A product the
     * repository can't find gives a failed result with zero quantities.
     */
    private suspend fun incrementProductQuantity(
        productId: String,
        index: Int,
        localProductQuantity: Int
    ): IncrementProductQuantityResultBusinessModel {
        val productDetails = recipeDetailsRepository.getProduct(productId)
            ?: return IncrementProductQuantityResultBusinessModel(
                false,
                index,
                0,
                0
            )
        // Example: local 2 and max 5 checks 3. Local 4 and max 5 checks 5, which equals the max
        // and is still allowed.
        val quantityToCheck = localProductQuantity + 1

        // Check local quantity is exceed max quantity
        if (quantityToCheck > productDetails.maxQuantity) {
            // Example: local 5 and max 5 checks 6, which is over the max, so it fails with
            // quantity and maxQuantity both set to 5.
            return IncrementProductQuantityResultBusinessModel(
                false, index, productDetails.maxQuantity, productDetails.maxQuantity
            )
        }

        // Check stock
        val available = recipeDetailsRepository.isQuantityAvailable(productId, quantityToCheck)

        // The quantity is written only when stock confirms it.
        if (available) {
            recipeDetailsRepository.updateProductQuantity(productId, quantityToCheck)
        }

        // Example: local 2 gives quantity 3 if available, or stays 2 if not.
        return IncrementProductQuantityResultBusinessModel(
            available,
            index,
            if (available) quantityToCheck else localProductQuantity,
            productDetails.maxQuantity
        )
    }

    /**
     * Adds the first unit of a product not yet in the cart. A missing product fails with zeros.
     */
    private suspend fun insertProduct(productId: String, index: Int): IncrementProductQuantityResultBusinessModel {
        val productDetails = recipeDetailsRepository.getProduct(productId)
            ?: return IncrementProductQuantityResultBusinessModel(false, index, 0, 0)

        // An age-restricted product is refused while the restriction store reports a restriction.
        // The result matches a missing product.
        if (productDetails.isAgeRestrictedProduct && restrictionRepository.isAgeRestricted) {
            return IncrementProductQuantityResultBusinessModel(
                result = false,
                index = index,
                quantity = 0,
                maxQuantity = 0
            )
        }

        // The store check decides the outcome, and only a successful check increments the
        // quantity. The result's quantity is then 1, or 0 on failure.
        val available = recipeDetailsRepository.incrementQuantityInStore(productId)

        if (available) {
            recipeDetailsRepository.incrementQuantity(productId)
        }

        return IncrementProductQuantityResultBusinessModel(
            available,
            index,
            if (available) 1 else 0,
            productDetails.maxQuantity
        )
    }

    suspend operator fun invoke(): AddAllResult {
        return withContext(Dispatchers.IO) {
            // Launched coroutines add from several IO threads at once, hence synchronized lists.
            val result = Collections.synchronizedList(mutableListOf<IncrementProductQuantityResultBusinessModel>())

            val inStockProducts = Collections.synchronizedList(mutableListOf<String>())
            val outOfStockProducts = Collections.synchronizedList(mutableListOf<String>())

            // If this is null, no coroutines are launched, the result is empty and tracking still
            // runs with two empty lists.
            val recipeProducts = recipeDetailsRepository.getProducts()
            // Wait for every product to be processed before reporting
            coroutineScope {
                recipeProducts?.forEachIndexed { index, productDetailsBusinessModel ->
                    launch {
                        val localQuantity =
                            localRepository.fetchProductQuantity(productDetailsBusinessModel.id)

                        // Example: max 3 and local 3 counts as out of stock. Skipped products add
                        // no entry to result, so result can be shorter than the product list.
                        if (productDetailsBusinessModel.visibility != 1 || productDetailsBusinessModel.maxQuantity <= localQuantity) { // Product isn't active or already at max quantity
                            outOfStockProducts.add(productDetailsBusinessModel.name)
                        } else {
                            // The name is listed before the stock check runs, so it stays here
                            // even if the check below fails.
                            inStockProducts.add(productDetailsBusinessModel.name)

                            // A local quantity of 0 or less means the product isn't in the cart
                            // yet, so it is inserted at 1.
                            val newProductQuantityModel = if (localQuantity <= 0) {
                                insertProduct(productDetailsBusinessModel.id, index)
                            } else {
                                incrementProductQuantity(productDetailsBusinessModel.id, index, localQuantity)
                            }

                            result.add(newProductQuantityModel)
                        }
                    }
                }
            }

            // Runs only after coroutineScope has waited for every launch, so both lists are
            // complete.
            reportStockStatus(inStockProducts, outOfStockProducts)

            AddAllResult.AddAll(result)
        }
    }

    private suspend fun reportStockStatus(
        inStockProducts: List<String>,
        outOfStockProducts: List<String>
    ) {
        // With no recipe id, nothing is tracked. A flagged recipe reports to the secondary banner
        // tracker, and any other recipe reports to the recipe details tracker.
        sharedCarouselRepository.getRecipeId()?.let { recipeId ->
            if (sharedCarouselRepository.isRecipeFlagged()) {
                secondaryBannersTracking.trackSecondaryBannerAddAllProductsEvent(
                    recipeId,
                    inStockProducts,
                    outOfStockProducts
                )
            } else {
                trackingRepository.trackAddAllProductsEvent(
                    recipeId,
                    inStockProducts,
                    outOfStockProducts
                )
            }
        }
    }
}
