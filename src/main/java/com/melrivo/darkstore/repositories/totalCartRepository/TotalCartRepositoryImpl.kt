/*
 * Derives live cart totals from the stored products. Collecting the returned flow collects the DAO
 * flow. Each product list that flow emits is reduced to a summed quantity and a summed price and
 * passed downstream.
 */
package com.melrivo.darkstore.repositories.totalCartRepository

import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.model.FetchProductsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalCartRepositoryImpl(private val dao: ProductDao): TotalCartRepository{
    override suspend fun fetchProducts(): Flow<FetchProductsResult?> {
        return TotalCartFlow(dao.observeProducts()
        )
    }

    private class TotalCartFlow(private val flow: Flow<List<EntityProduct>>) : Flow<FetchProductsResult?> {
        override suspend fun collect(collector: FlowCollector<FetchProductsResult?>) {
            flow.collect(TotalCartFlowCollector(collector))
        }

        private class TotalCartFlowCollector(private val collector: FlowCollector<FetchProductsResult?>) : FlowCollector<List<EntityProduct>> {
            override suspend fun emit(value: List<EntityProduct>) {
                // For items with quantities 2 and 3 and grand totals 10 and 5, this gives a
                // quantity of 5 and a price of 15.
                val fetchProductsResult = if (!value.isNullOrEmpty()) {
                    FetchProductsResult(
                        totalQuantity = value.sumOf { it.quantity },
                        totalPrice = value.sumOf { it.grandTotal }
                    )
                } else {
                    // An empty list is emitted as null rather than as zero totals.
                    null
                }

                collector.emit(fetchProductsResult)
            }
        }
    }
}
