/*
 * Carries an increment outcome with its current and maximum quantity and derives flags from them.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementQuantityResult(
    val result : Boolean,
    val quantity: Int,
    val maxQuantity: Int
) {
    fun isSingleUnit(): Boolean {
        return quantity == 1
    }

    fun hasQuantity(): Boolean {
        return quantity >= 1
    }

    // A non-positive max quantity means there is no limit
    fun isMaxReached(): Boolean {
        // For example, quantity 5 with max 5 gives true, while max 0 gives false.
        return quantity >= maxQuantity && maxQuantity > 0
    }
}
