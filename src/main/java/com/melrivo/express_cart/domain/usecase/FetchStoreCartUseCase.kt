/*
 * Callable wrapper that passes storeId to CartRepository.getStoreCart and returns the resulting
 * Resource as is, with no mapping or error handling.
 */
package com.melrivo.express_cart.domain.usecase

import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_common.data.Resource

class FetchStoreCartUseCase(val repository: CartRepository) {
    suspend operator fun invoke(storeId: String): Resource<SuggestionsModel> {
        return repository.getStoreCart(storeId)
    }
}
