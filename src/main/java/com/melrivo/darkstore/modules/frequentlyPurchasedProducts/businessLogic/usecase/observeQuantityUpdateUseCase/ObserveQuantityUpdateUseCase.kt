/*
 * Turns the repository's stream of quantity updates into product lists ready for display. Invoke
 * reads the currency once and returns a flow that drops empty lists. On each emission, it writes
 * that currency and any locally stored quantity into each product before passing the same list on.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase(
    private val frequentlyPurchasedProductsRepository: FrequentlyPurchasedProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository
) {
    /**
     * Only the currency read runs on Dispatchers.IO; the returned flow's operators, including
     * per-product local lookups, run in the collector's context.
     */
    suspend operator fun invoke(): Flow<List<ProductDetails>> = withContext(Dispatchers.IO) {
        // Read once per invoke, so every emission reuses this value and a later currency change
        // needs a new invoke.
        val currency = credentialsRepository.getCurrency()
        frequentlyPurchasedProductsRepository.observeQuantityUpdate()
            .filter { it.isNotEmpty() }
            .onEach { products ->
                // Attach the locally stored quantity to every emitted product
                products.map { product ->
                    product.currency = currency
                    // One lookup per product on every emission.
                    val localQuantity = localRepository.fetchProductQuantity(product.id)
                    // A zero or negative stored quantity leaves the product's existing
                    // localQuantity and isExistsInLocal unchanged rather than resetting them.
                    if (localQuantity > 0) {
                        product.localQuantity = localQuantity
                        product.isExistsInLocal = true
                    }
                    localQuantity
                }
            }
    }
}
