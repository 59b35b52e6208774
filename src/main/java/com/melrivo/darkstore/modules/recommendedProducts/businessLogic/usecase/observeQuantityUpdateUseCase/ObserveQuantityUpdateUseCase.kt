/*
 * Builds a flow of recommended product lists enriched for display. On invoke it reads the currency
 * and a staleness flag on the IO dispatcher and wraps the repository flow. Each non-empty list
 * then gets those values, plus any positive locally stored quantity, written onto its products
 * before it goes downstream. The flow is cold, so the enrichment runs in the collector's context
 * rather than inside withContext.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase(
    private val recommendedProductsRepository: RecommendedProductsRepository,
    private val localRepository:LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val saveSharedStoreDetailsRepository : SaveSharedStoreDetailsRepository,
) {
    suspend operator fun invoke(): Flow<List<RecommendedProductDetails>> = withContext(Dispatchers.IO) {
        // Currency and the add-to-cart flag are read once per invoke, so every later emission
        // reuses them.
        val currency = credentialsRepository.getCurrency()
        // The add-to-cart flag is taken straight from isStale, so a stale result enables adding to
        // cart.
        val isAddToCartEnabled = saveSharedStoreDetailsRepository.isStale()
        val productFlow =  recommendedProductsRepository.getRecommendedProducts()

        // Skip empty emissions, then enrich each product with the locally stored quantity
        productFlow.filter { it.isNotEmpty() }.onEach {
            // map runs only for its side effects. The list it returns is discarded, and onEach
            // emits the original list, whose products were mutated in place.
            it.map { product ->
                product.currency = currency
                product.isAddToCartEnabled = isAddToCartEnabled
                localRepository.fetchProductQuantity(product.id).also {
                    // A quantity of zero or less leaves localQuantity and isExistsInLocal as the
                    // product already had them.
                    if(it > 0){
                        product.localQuantity = it
                        product.isExistsInLocal = true
                    }
                }
            }
        }

    }
}
