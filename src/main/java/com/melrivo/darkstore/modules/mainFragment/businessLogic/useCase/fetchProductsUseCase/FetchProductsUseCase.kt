/*
 * Exposes the total-cart repository's product stream as a use case, adding no logic of its own.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.model.FetchProductsResult
import com.melrivo.darkstore.repositories.totalCartRepository.TotalCartRepository
import kotlinx.coroutines.flow.Flow

class FetchProductsUseCase(
    private val totalCartRepository: TotalCartRepository,
) {

    /**
     * Values may be null; collectors must handle a missing total.
     */
    suspend operator fun invoke(): Flow<FetchProductsResult?> {
        return totalCartRepository.fetchProducts()
    }
}
