/*
 * Holds an increment's outcome: success flag, item index, quantity, upper limit, and add-to-cart
 * state.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.model

data class IncrementProductQuantityResult (
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true
)
