/*
 * Holds a cart validation result: out-of-stock products, quantity-limited products, and an
 * optional type and message.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartValidationBusinessModel(
    val outOfStockProducts: List<CartValidationProductBusinessModel>,
    var limitedNumberProducts: List<CartValidationProductBusinessModel>,
    val type: String?,
    val message: String?,
)
