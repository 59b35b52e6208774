/*
 * Keeps the latest cart validation and an accumulated product list in memory. Both save methods
 * write the same field, so whichever runs last wins. The DTO variant first maps the response with
 * toValidationResult. Products are only appended here and never removed or cleared.
 */
package com.melrivo.darkstore.repositories.saveSharedCartValidationRepository

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationProductBusinessModel
import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResponse
import com.melrivo.darkstore.repositories.cartValidationRepository.model.toValidationResult

class SaveSharedCartValidationRepositoryImpl : SaveSharedCartValidationRepository {

    /**
     * Null until one of the save methods runs.
     */
    private var cartValidation: CartValidationBusinessModel? = null
    private var products: MutableList<CartValidationProductBusinessModel> = mutableListOf()

    override fun addProduct(product: CartValidationProductBusinessModel) {
        // Duplicates are kept.
        products.add(product)
    }

    override fun saveCartValidationDto(cartValidation: CartValidationResponse) {
        this.cartValidation = cartValidation.toValidationResult()
    }
    override fun saveCartValidation(cartValidation: CartValidationBusinessModel) {
        this.cartValidation = cartValidation
    }

    override fun getCartValidation(): CartValidationBusinessModel? {
        return cartValidation
    }

    override fun getProducts(): List<CartValidationProductBusinessModel> {
        // Returns the backing mutable list itself, so later addProduct calls also show up in a
        // list that was handed out earlier.
        return products
    }
}
