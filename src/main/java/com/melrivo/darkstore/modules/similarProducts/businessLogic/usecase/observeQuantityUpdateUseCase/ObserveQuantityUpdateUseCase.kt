/*
 * Builds a stream of similar-product lists from the repository and updates each product in place
 * with the store currency and its locally stored quantity before the collector sees it. The
 * currency comes from the settings repository once per call, while the quantity is looked up in
 * the local repository for every product on every emission that gets through.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase constructor(
    private val similarProductsRepository: SimilarProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository
)
{
    /**
     * The currency is read once per call, so later changes reach only new observers. Only that
     * read runs on IO; onEach runs in the collector's context.
     */
    suspend fun observeQuantityUpdates(): Flow<List<SimilarProduct>> = withContext(Dispatchers.IO) {
        val storeCurrency = credentialsRepository.getCurrency()
        // Null emissions are dropped, and a list equal to the one just emitted is skipped, so the
        // per-product updates below run only for lists that differ.
        similarProductsRepository.observeQuantityUpdates().filterNotNull()
            .distinctUntilChanged()
            .onEach { similarProducts ->
                similarProducts.forEach { similarProduct ->
                    similarProduct.currency = storeCurrency
                    val quantity = localRepository.fetchProductQuantity(similarProduct.id)
                    // A stored quantity of zero or below marks the product as absent locally; for
                    // example, 0 gives false and 2 gives true.
                    similarProduct.isExistsInLocal = quantity > 0
                    similarProduct.localQuantity=(quantity)
                }
            }

    }



}
