/*
 * Outcomes of changing a listed product's quantity, each tied to the product by its list index.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model

sealed interface QuantityResult {
    /**
     * The increment case adds limit and add-to-cart flags that the decrement case does not carry.
     */
    data class IncrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean,
        val isAddToCartEnabled: Boolean,
    ) : QuantityResult
    data class DecrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
    ) : QuantityResult
}
