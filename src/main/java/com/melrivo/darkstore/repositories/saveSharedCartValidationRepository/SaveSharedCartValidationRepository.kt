/*
 * Contract for holding one cart validation result and a growing product list in memory. The
 * validation can be stored either from the raw network response or as an already mapped business
 * model, and it may be absent when read.
 */
package com.melrivo.darkstore.repositories.saveSharedCartValidationRepository

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationProductBusinessModel
import com.melrivo.darkstore.repositories.cartValidationRepository.model.CartValidationResponse

interface SaveSharedCartValidationRepository {
    fun saveCartValidationDto(cartValidation: CartValidationResponse)
    fun saveCartValidation(cartValidation: CartValidationBusinessModel)
    fun getCartValidation(): CartValidationBusinessModel?
    fun getProducts(): List<CartValidationProductBusinessModel>
    fun addProduct(product: CartValidationProductBusinessModel)
}
