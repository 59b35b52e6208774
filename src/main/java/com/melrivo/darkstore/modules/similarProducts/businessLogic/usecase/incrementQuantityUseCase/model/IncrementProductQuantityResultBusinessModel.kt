/*
 * Immutable outcome of a quantity increment; isAddToCartEnabled is true unless a caller sets it.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true
)
