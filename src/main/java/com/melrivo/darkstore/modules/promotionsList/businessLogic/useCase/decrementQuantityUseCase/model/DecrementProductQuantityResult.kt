/*
 * Holds a decrement outcome; both flags derive from quantity, so 0 is zero and 1 is positive.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.model

class DecrementProductQuantityResult(
    val succeeded: Boolean,
    internal val index: Int,
    val quantity: Int,
) {
    val isQuantityZero: Boolean get() = quantity == 0
    val isQuantityPositive: Boolean get() = quantity >= 1
}
