/*
 * Adapts DAO entity emissions into product detail lists. It folds each emission into the
 * repository's products cache, then forwards the whole merged cache, mapped, to the downstream
 * collector.
 */
package com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository

import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.model.toProductModel
import com.melrivo.darkstore.utils.ProductMerger
import kotlinx.coroutines.flow.FlowCollector

internal class QuantityUpdateCollector(
    private val downstream: FlowCollector<List<ProductDetails>>,
    private val repository: FrequentlyPurchasedProductsRepositoryImpl,
) : FlowCollector<List<EntityProduct>?> {

    override suspend fun emit(value: List<EntityProduct>?) {
        // Merge the stored entities into the cached products before mapping them
        val productDetailsList =
            value?.let {
                // A null cache stays null here, so the downstream receives an empty list until
                // fetchProducts has filled the cache.
                repository.products = repository.products?.let { ProductMerger.mergeEntityProducts(it, value) }
                repository.products?.map { it.toProductModel() } ?: emptyList()
            } ?: emptyList<ProductDetails>()

        downstream.emit(productDetailsList)
    }
}
