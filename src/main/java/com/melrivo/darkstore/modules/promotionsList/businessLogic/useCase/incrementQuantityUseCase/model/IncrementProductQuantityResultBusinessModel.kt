/*
 * Carries a result flag, position, quantity and limit, and derives three quantity checks from
 * them.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.model

data class IncrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int
) {
    val isSingleQuantity: Boolean
        get() = quantity == 1

    val hasQuantity: Boolean
        get() = quantity >= 1

    /**
     * A limit of zero or less never counts as reached: quantity 5 with limit 0 gives false.
     */
    val isMaxQuantityReached: Boolean
        get() = (quantity >= maxQuantity) && (maxQuantity > 0)
}
