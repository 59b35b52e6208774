/*
 * Result states for the promotions list: Loading and Idle carry nothing, and Success holds the
 * mapped FetchedProduct list.
 */
package com.melrivo.darkstore.repositories.promotionsListRepository.model

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct

// Define Result Sealed Interface
sealed interface PromotionsListResult {
    object Loading : PromotionsListResult
    data class Success(val data: List<FetchedProduct>) : PromotionsListResult
    object Idle : PromotionsListResult
}
