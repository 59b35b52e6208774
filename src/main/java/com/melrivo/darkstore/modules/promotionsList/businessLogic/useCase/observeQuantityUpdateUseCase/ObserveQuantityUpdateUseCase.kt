/*
 * Relays quantity updates from the promotions repository and skips empty lists. Before each list
 * is passed on, every product in it is filled with the current currency and its locally stored
 * quantity. Collectors therefore get the repository's own product objects, already updated.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase(
    private val promotionsListRepository: PromotionsListRepository,
    private val credentialsRepository: SettingsRepository,
    private val localRepository: LocalRepository,
) {
    suspend fun observeQuantityUpdates(): Flow<List<FetchedProduct>> = withContext(Dispatchers.IO) {

        promotionsListRepository
            .observeQuantityUpdate()
            .filter { it.isNotEmpty() }
            .onEach { productsList ->
                val currency = credentialsRepository.getCurrency()
                // The mapped list is discarded. Each product is changed in place, so the emitted
                // list itself carries the currency, the local quantity and whether it is in the cart.
                productsList.map { product ->
                    val quantity = localRepository.fetchProductQuantity(product.id)
                    product.apply {
                        this.currency = currency
                        this.localQuantity = quantity
                        // A product counts as present locally only when its stored quantity is
                        // above zero. A quantity of 0 gives false.
                        this.isExistsInLocal = quantity > 0
                    }
                    quantity
                }
            }
    }
}
