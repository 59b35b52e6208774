package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model

/**
 * Outcome of a cart quantity change for the row at index. In both data variants, isFirstInsert and
 * isExistsInLocal are opposites taken from the new quantity, where 0 means the product is not in
 * the cart.
 */
sealed interface ProductQuantityResult {

    /**
     * Data class representing the result of an incremented product quantity operation.
     *
     * @param result Indicates whether the operation was successful.
     * @param index The index associated with the operation.
     * @param quantity The new quantity after the increment operation.
     * @param isFirstInsert Indicates whether this is the first time the product is being added to the cart.
     * @param isExistsInLocal Indicates whether the product exists in the local cart.
     * @param reachQuantityLimit Indicates whether the quantity has reached its limit.
     * @param isAddToCartEnabled Indicates whether adding to the cart is enabled.
     */
    data class IncrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean,
        val isAddToCartEnabled: Boolean,
    ) : ProductQuantityResult

    /**
     * Data class representing the result of a decremented product quantity operation.
     *
     * @param result Indicates whether the operation was successful.
     * @param index The index associated with the operation.
     * @param quantity The new quantity after the decrement operation.
     * @param isFirstInsert Indicates whether this is the first time the product is being added to the cart.
     * @param isExistsInLocal Indicates whether the product exists in the local cart.
     */
    data class DecrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
    ) : ProductQuantityResult

    /**
     * A singleton with no fields, so every use shares one instance.
     */
    object EmptyQuantityResult : ProductQuantityResult
}
