/*
 * Turns the repository's stream of product-detail updates into business models. Each product is
 * enriched in place with the currency setting and its locally stored quantity. The flow is built
 * inside an IO-dispatcher context, and the enrichment step runs as each item is collected.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.observeQuantityUpdateUseCase

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepositoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveQuantityUpdateUseCase(
    private val productDetailsRepository: ProductDetailsRepositoryContract,
    private val credentialsRepository: SettingsRepository,
    private val localRepository: LocalRepository
) {

    suspend operator fun invoke(): Flow<ProductDetailsBusinessModel> {
        return withContext(Dispatchers.IO) {
            // Null updates are dropped, and consecutive equal updates are emitted only once,
            // before enrichment.
            return@withContext productDetailsRepository.observeQuantityUpdate().filterNotNull().distinctUntilChanged().onEach { product ->
                product.currency = credentialsRepository.getCurrency()
                val quantity = localRepository.fetchProductQuantity(product.id)
                // Any quantity above 0, such as 1, marks the product as present locally, while 0
                // or less does not.
                product.isExistsInLocal = quantity > 0
                product.localQuantity = quantity
            }
        }
    }
}
