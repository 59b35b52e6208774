/*
 * Loads the stored cart validation on the IO dispatcher, writes the store currency into it, saves
 * it back, then sends the product names to tracking before returning it. The loaded instance is
 * changed in place and then saved, so later reads from the repository include the currency. When
 * nothing is stored, it returns NotFound without saving or tracking.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository
import com.melrivo.darkstore.repositories.trackingRepository.cartValidation.CartValidationTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCartValidationUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
    private val trackingRepository: CartValidationTrackingRepository
) {
    /**
     * The early return leaves the withContext block only, so the function returns NotFound
     * directly.
     */
    suspend operator fun invoke(): Result = withContext(Dispatchers.IO) {
        val fetchedCartValidation = sharedCartValidationRepository.getCartValidation()
            ?: return@withContext Result.NotFound

        // The store's currency is written into every product's currency field, both limited and
        // out-of-stock.
        val currencyCode = credentialsPreferencesRepository.getCurrency()
        fetchedCartValidation.limitedNumberProducts.forEach { it.currency = currencyCode }
        fetchedCartValidation.outOfStockProducts.forEach { it.currency = currencyCode }
        // The model is saved before tracking runs. If tracking throws, the stored copy already has
        // the currency, but the exception reaches the caller and no Result is returned.
        sharedCartValidationRepository.saveCartValidation(fetchedCartValidation)
        trackCartValidation(fetchedCartValidation)
        Result.Success(fetchedCartValidation)
    }

    /**
     * Sends product names rather than ids, out-of-stock products first and limited products
     * second. An empty list is sent as an empty list of titles.
     */
    private suspend fun trackCartValidation(cart: CartValidationBusinessModel) {
        val missingProducts =
            cart.outOfStockProducts.map { it.name }
        val subQuantityProducts =
            cart.limitedNumberProducts.map { it.name }
        trackingRepository.trackDisplayCartValidation(
            outOfStockProductsTitles = missingProducts,
            limitedNumberProductsTitles = subQuantityProducts
        )
    }

    sealed interface Result {
        data class Success(val data: CartValidationBusinessModel) : Result
        object NotFound : Result
    }
}
