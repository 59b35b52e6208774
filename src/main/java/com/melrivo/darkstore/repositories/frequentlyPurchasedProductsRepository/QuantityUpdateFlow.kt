/*
 * A cold flow that, on each collect call, subscribes to the stored entity flow. It routes every
 * emission through a new QuantityUpdateCollector bound to the caller's collector and the
 * repository.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository

import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuantityUpdateFlow(
    private val flow: Flow<List<EntityProduct>>,
    private val repository: FrequentlyPurchasedProductsRepositoryImpl
) : Flow<List<ProductDetails>> {
    override suspend fun collect(collector: FlowCollector<List<ProductDetails>>) {
        // Each collection gets its own collector instance. Concurrent collectors share only the
        // repository's products cache.
        flow.collect(
            QuantityUpdateCollector(collector, repository)
        )
    }
}
