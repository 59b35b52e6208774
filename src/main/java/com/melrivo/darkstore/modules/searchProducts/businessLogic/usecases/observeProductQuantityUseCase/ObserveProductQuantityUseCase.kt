/*
 * Streams the repository's product lists, drops empty emissions, and annotates each product with
 * its locally stored quantity before the list reaches the collector.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.observeProductQuantityUseCase

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ObserveProductQuantityUseCase(
    private val searchProductsRepository: SearchProductsRepository,
    private val localRepository: LocalRepository

) {
    suspend operator fun invoke(
    ): Flow<List<SearchProductDetailsBusinessModel>> = withContext(Dispatchers.IO) {
        // Each non-empty list goes downstream only after every product in it has been updated,
        // because onEach finishes its block before emitting the same list.
        searchProductsRepository.observeProducts()
            .filter { it.isNotEmpty() }
            .onEach { products ->
                // Quantities are fetched one product after another
                products.map { product ->
                    val productQuantity = localRepository.fetchProductQuantity(product.id)
                    product.localQuantity=productQuantity;
                    // A product counts as present locally only when its stored quantity is above
                    // zero, so 0 gives false and 2 gives true.
                    product.isExistsInLocal=productQuantity>0
                    productQuantity
                }
            }
    }
}
