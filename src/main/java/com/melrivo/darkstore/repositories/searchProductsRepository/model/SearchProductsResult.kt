/*
 * Lists what a product search can report: Success carrying the mapped business model, a loading
 * marker, or one of two error kinds.
 */
package com.melrivo.darkstore.repositories.searchProductsRepository.model

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductsBusinessModel

sealed interface SearchProductsResult {
    data class Success(
        val data: SearchProductsBusinessModel
    ) : SearchProductsResult

    object LoadingState : SearchProductsResult

    object NetworkErrorState : SearchProductsResult

    object UnknownErrorState : SearchProductsResult
}
