/*
 * One product flagged by cart validation, with the rules for adjusting its quantity between 1 and
 * the lower of its stock limit and its product limit. Increment and decrement change
 * adjustQuantity in place only when allowed. DecrementQuantityUseCase saves the owning model
 * afterwards.
 */
package com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartValidationProductBusinessModel(
    val id: String,
    val name: String,
    var adjustQuantity: Int,
    var inStockMaxQuantity: Int,
    val requestedQuantity: Int,
    val productMaxQuantity: Int?,
    val priceByUnit: Double,
    val category: CartValidationCategoryBusinessModel,
    var currency: String = ""
) {
    fun canIncrement() = adjustQuantity < getMaxAdjustQuantity()

    fun canDecrement() = adjustQuantity > 1

    fun incrementAdjustQuantity() {
        if (canIncrement()) {
            adjustQuantity++
        }
    }

    fun decrementAdjustQuantity() {
        if (canDecrement()) {
            adjustQuantity--
        }
    }

    // A missing or zero product limit means only the stock limit applies
    fun getMaxAdjustQuantity(): Int = when {
        productMaxQuantity == null || productMaxQuantity == 0 -> inStockMaxQuantity
        // With stock 5 and product limit 3, the maximum is 3. With stock 2 and limit 3, the stock
        // branch gives 2.
        inStockMaxQuantity >= productMaxQuantity -> productMaxQuantity
        else -> inStockMaxQuantity
    }

    /**
     * Uses the adjusted quantity, not the requested one. For example, 2 units at 1.5 give 3.0.
     */
    fun getTotalPrice() = adjustQuantity * priceByUnit
}
