/*
 * Models the three states of a recommended-products load: loading and error as singleton objects,
 * and success carrying the mapped product details.
 */
package com.melrivo.darkstore.repositories.recommendedProductsRepository.model

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails

sealed interface RecommendedProductsResult {
    object LoadingState : RecommendedProductsResult
    object ErrorState : RecommendedProductsResult

    data class Success(
        val `data`: List<RecommendedProductDetails>
    ) : RecommendedProductsResult
}
