/*
 * Callable wrapper that forwards a cart id to CartRepository.getCart and hands back the
 * repository's Resource<SuggestionsModel> with no change.
 */
package com.melrivo.express_cart.domain.usecase

import com.melrivo.express_cart.domain.models.SuggestionsModel
import com.melrivo.express_cart.repo.CartRepository
import com.melrivo.express_common.data.Resource

class FetchCartUseCase(val repository: CartRepository) {
    suspend operator fun invoke(cartId: String): Resource<SuggestionsModel> {
        return repository.getCart(cartId)
    }
}
