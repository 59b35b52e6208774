/*
 * Holds a product id with a quantity that defaults to zero.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model

data class UpdatedCartValidationProduct(
    val id: String,
    val quantity: Int = 0
)
