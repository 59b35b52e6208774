package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model

/**
 * A cart product the store no longer has, as the cart validation tracking event lists it.
 */
data class OutOfStockProduct(
    val id: String,
    val title: String,
)
