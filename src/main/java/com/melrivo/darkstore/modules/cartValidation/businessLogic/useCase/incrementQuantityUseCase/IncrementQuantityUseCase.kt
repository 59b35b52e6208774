/*
 * Increments one limited-number product's adjusted quantity in the shared cart validation and
 * saves the changed cart back through the same repository.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.incrementQuantityUseCase

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository

class IncrementQuantityUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository
) {
    sealed interface IncrementQuantityResult {
        data class Success(val data: CartValidationBusinessModel) : IncrementQuantityResult
        object IncrementQuantityNoCart : IncrementQuantityResult
    }
    fun incrementQuantity(id:String): IncrementQuantityResult{
        // A missing cart and an id absent from limitedNumberProducts both end in
        // IncrementQuantityNoCart, so callers cannot tell the two cases apart.
        val cart = sharedCartValidationRepository.getCartValidation() ?: return IncrementQuantityResult.IncrementQuantityNoCart
        cart.limitedNumberProducts.find { it.id == id }?.apply {
            incrementAdjustQuantity()
            sharedCartValidationRepository.saveCartValidation(cart)
            // This return leaves incrementQuantity itself, so the run branch only runs when find
            // gives null.
            return IncrementQuantityResult.Success(cart)
        }?:run{
            return IncrementQuantityResult.IncrementQuantityNoCart
        }
    }

}
