/*
 * Holds whether a cart's product quantities passed validation, with an optional type and message.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartProductsQuantityValidation(
    val isValidated: Boolean,
    val type: String?,
    val message: String?,
)
