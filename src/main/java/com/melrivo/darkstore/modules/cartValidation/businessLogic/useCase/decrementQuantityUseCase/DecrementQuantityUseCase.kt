/*
 * Lowers the adjusted quantity of one limited-quantity product in the stored cart validation and
 * saves the whole model back. It returns NotFound when no validation is stored or no limited
 * product has that id, and it never searches out-of-stock products.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.decrementQuantityUseCase

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository

class DecrementQuantityUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository,
) {
    fun decrement(id: String): Result {
        val fetchedCartValidation = sharedCartValidationRepository.getCartValidation()
            ?: return Result.NotFound

        val productInCart = fetchedCartValidation.limitedNumberProducts
            .firstOrNull { it.id == id } ?: return Result.NotFound

        // This call stops at 1. If the quantity is already 1, the model is saved unchanged and
        // Success is still returned.
        productInCart.decrementAdjustQuantity()
        sharedCartValidationRepository.saveCartValidation(fetchedCartValidation)
        return Result.Success(fetchedCartValidation)
    }

    sealed interface Result {
        data class Success(val data: CartValidationBusinessModel) : Result
        object NotFound : Result
    }
}
