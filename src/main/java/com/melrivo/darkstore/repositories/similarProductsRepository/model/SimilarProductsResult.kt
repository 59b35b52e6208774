/*
 * Result states for a similar-products request: loading, error, empty, or success carrying the
 * mapped list of products.
 */
package com.melrivo.darkstore.repositories.similarProductsRepository.model

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct

sealed interface SimilarProductsResult {
    object Loading : SimilarProductsResult
    object Error : SimilarProductsResult
    object Empty : SimilarProductsResult
    data class Success(val data: List<SimilarProduct>) : SimilarProductsResult
}
