/*
 * Holds a decrement's success flag, the caller's index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.model

data class DecrementQuantityResult(
    val result: Boolean,
    val index: Int,
    val quantity: Int
) {
    /**
     * Log output shows this fixed label instead of the class name.
     */
    override fun toString(): String {
        return "DecrementProductQuantityResultBusinessModel(result=$result, index=$index, quantity=$quantity)"
    }
}
