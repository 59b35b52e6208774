/*
 * Carries an increment outcome: success flag, index, quantity, maximum quantity and add-to-cart
 * flag, which defaults to true.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.model

data class IncrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true
)
