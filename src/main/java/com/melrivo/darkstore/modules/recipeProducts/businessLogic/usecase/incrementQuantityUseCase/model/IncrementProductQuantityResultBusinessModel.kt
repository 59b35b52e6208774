/*
 * Holds the outcome of raising a product's quantity, with flags derived from the quantity and its
 * cap.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true
){
    val isSingleQuantity: Boolean
        get() {
            return quantity == 1
        }

    val hasQuantity: Boolean
        get() {
            return quantity >= 1
        }

    val isMaxQuantityReached: Boolean
        get() {
            // A maxQuantity of 0 or below means there is no cap, so quantity 7 with maxQuantity 0
            // gives false.
            return quantity >= maxQuantity && maxQuantity > 0
        }
}
