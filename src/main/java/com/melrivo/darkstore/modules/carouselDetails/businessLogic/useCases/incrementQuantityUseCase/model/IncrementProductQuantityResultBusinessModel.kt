/*
 * Holds the outcome of one quantity increment for a product at a list index, with checks derived
 * from the quantity.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.model

data class IncrementProductQuantityResultModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true,
) {
    val isQuantityOne get() = quantity == 1
    val hasAnyQuantity get() = quantity >= 1
    /**
     * True only when maxQuantity is between 1 and quantity inclusive: max 3 with quantity 5 gives
     * true, max 0 or max 3 with quantity 2 gives false.
     */
    val isMaxQuantityValid get() = maxQuantity in 1..quantity
}
