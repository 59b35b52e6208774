/*
 * Turns the repository's stream of recipe-detail updates into models ready for display. Each
 * emitted model gets its add-to-cart flag from the shared store details. Flagged recipes are
 * turned into a secondary banner. Every product gets the currency and its locally stored quantity.
 * The changes are made in place, and the repository and local lookups run again for each emission.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.recipeDetailsRepository.RecipeDetailsRepository2
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.sharedRecipesRepository.RecipeIdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class ObserveQuantityUpdateUseCase(
    private val recipeDetailsRepository: RecipeDetailsRepository2,
    private val localRepository: LocalRepository,
    private val sharedCarouselRepository: RecipeIdRepository,
    private val credentialsRepository: SettingsRepository,
    private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {

    /**
     * The currency is read once per call. withContext covers only building the flow; the
     * onEach block runs in the collector's context.
     */
    suspend operator fun invoke(): Flow<RecipeDetailsBusinessModel> = withContext(Dispatchers.IO) {

        val currency = credentialsRepository.getCurrency()

        // The !! throws if the repository returns no flow, and null emissions are dropped before
        // the per-model step runs.
        recipeDetailsRepository.observeQuantityUpdate()!!.filterNotNull().onEach {
            // The flag is set from isStale() on every emission, so the default from the repository
            // is always overwritten.
            it.isAddToCartEnabled = sharedStoreDetailsRepository.isStale()
            // Only flagged recipes have their banner flag set and their image overwritten; the
            // rest keep what the repository sent.
            if(sharedCarouselRepository.isRecipeFlagged()) {
                it.isSecondaryBanner = true
                it.image = ""
            }

            it.products.map { product ->
                product.currency = currency
                //UPDATE QUANTITY IF EXISTS IN LOCAL
                val quantity = localRepository.fetchProductQuantity(productId = product.id)
                product.localQuantity = quantity
                // A stored quantity of 0 marks the product as absent locally, while 2 marks it as
                // present.
                product.isExistsInLocal = quantity > 0
            }
        }
    }
}
