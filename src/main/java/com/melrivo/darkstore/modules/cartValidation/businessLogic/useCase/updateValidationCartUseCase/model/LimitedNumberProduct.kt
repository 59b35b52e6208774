package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.model

/**
 * A cart product the store has fewer of than asked for, as the cart validation tracking event
 * lists it: the quantity asked for and the quantity the cart is cut down to.
 */
data class LimitedNumberProduct(
    val id: String,
    val title: String,
    val requestedQuantity: String,
    val adjustedQuantity: String,
)
