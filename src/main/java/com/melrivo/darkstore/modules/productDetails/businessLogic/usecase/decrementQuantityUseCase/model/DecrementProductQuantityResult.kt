/*
 * Holds whether a quantity decrement succeeded and the quantity left; a quantity of one or more
 * counts as in stock.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.model

data class DecrementProductQuantityResult(
    val result: Boolean,
    val quantity: Int
) {
    fun hasStock(): Boolean {
        return quantity >= 1
    }

    override fun toString(): String {
        return "DecrementProductQuantityResultBusinessModel(result=$result, quantity=$quantity)"
    }
}
