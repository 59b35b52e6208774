/*
 * Exposes the cart summary lookup as a callable object: invoking it passes storeId to
 * CartRepository.getCartSummary and returns that Resource unchanged.
 */
package com.melrivo.express_cart.domain.usecase

import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_common.data.Resource

class FetchCartSummaryUseCase(val repository: CartRepository) {
    suspend operator fun invoke(storeId: String): Resource<SuggestionsModel> {
        return repository.getCartSummary(storeId)
    }
}
