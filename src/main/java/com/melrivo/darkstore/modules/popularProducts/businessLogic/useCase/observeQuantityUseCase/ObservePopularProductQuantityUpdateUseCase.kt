/*
 * Turns the repository's stream of quantity updates into a flow of popular-product lists, drops
 * empty lists, and fills in each product's currency and locally stored quantity before the
 * collector sees it. The currency is read once per invoke call, so every list the returned flow
 * emits carries that same value.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.observeQuantityUseCase

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class ObservePopularProductQuantityUpdateUseCase(
    val popularProductsRepository: PopularProductsRepository,
    val credentialsRepository: SettingsRepository,
    val localRepository: LocalRepository
) {
    /**
     * Only the currency read and the flow setup run on IO; the onEach block runs in the
     * collector's context.
     */
    suspend operator fun invoke(): Flow<List<PopularProductDetailsBusinessModel>> = withContext(Dispatchers.IO) {
        val currency = credentialsRepository.getCurrency()

        // The emitted product objects are changed in place rather than copied.
        popularProductsRepository
            .observeQuantityUpdate()
            .filter { list -> list.isNotEmpty() }
            .onEach { products ->
                // Sync each product with the quantity stored locally
                products.forEach { product ->
                    product.currency = currency
                    // Looked up separately for each product on every emission.
                    product.localQuantity =
                        localRepository.fetchProductQuantity(product.id)
                    // A stored quantity above zero marks the product as present locally, so 2
                    // gives true and 0 gives false.
                    product.isExistsInLocal = product.localQuantity > 0
                }
            }
    }
}
