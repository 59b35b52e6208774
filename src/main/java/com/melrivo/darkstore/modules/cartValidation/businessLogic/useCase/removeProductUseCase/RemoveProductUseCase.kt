/*
 * Removes one product by id from the shared cart validation's limitedNumberProducts, passes the
 * removed product to the repository's addProduct, and saves the cart back.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.removeProductUseCase

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository

class RemoveProductUseCase(
    private val sharedCartValidationRepository: SaveSharedCartValidationRepository
) {
    sealed interface RemoveProductResult {
        data class Success(val data: CartValidationBusinessModel) : RemoveProductResult
        object RemoveProductNoCart : RemoveProductResult
    }

    fun removeProduct(id: String): RemoveProductResult {
        sharedCartValidationRepository.getCartValidation()?.apply {
            // removeProductFromCart always returns the same non-null cart, so also always runs: an
            // id that matches nothing still saves the unchanged cart and returns Success.
            this.removeProductFromCart(id).also {
                sharedCartValidationRepository.saveCartValidation(this)
                return RemoveProductResult.Success(this)
            }
        } ?: kotlin.run {
            return RemoveProductResult.RemoveProductNoCart
        }
    }

    private fun CartValidationBusinessModel.removeProductFromCart(id: String): CartValidationBusinessModel {
        limitedNumberProducts.firstOrNull { it.id == id }?.let {
            // The list is replaced by a changed copy rather than edited in place, and addProduct
            // is called only when remove actually dropped the element.
            this.limitedNumberProducts = limitedNumberProducts.toMutableList().apply {
                if (remove(it)) {
                    sharedCartValidationRepository.addProduct(it)
                }
            }
        }
        return this
    }
}
