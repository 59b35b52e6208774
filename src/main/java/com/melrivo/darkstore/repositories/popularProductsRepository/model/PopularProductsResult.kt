/*
 * Represents the three states of a popular-products load: in progress, failed, or succeeded with
 * the mapped product list.
 */
package com.melrivo.darkstore.repositories.popularProductsRepository.model

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel

sealed interface PopularProductsResult {
    object Loading : PopularProductsResult
    object Error : PopularProductsResult
    data class Success(val data: List<PopularProductDetailsBusinessModel>) : PopularProductsResult
}
