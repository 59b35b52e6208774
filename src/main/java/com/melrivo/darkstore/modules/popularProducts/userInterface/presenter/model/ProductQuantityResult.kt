/*
 * Describes the outcome of a quantity change for one list item: either idle, or an increment or
 * decrement result carrying the item's index, its new quantity and recomputed cart flags. Only
 * increments report the quantity limit and the add-to-cart flag.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model

sealed interface ProductQuantityResult {
    object IdleQuantityResult : ProductQuantityResult

    data class IncrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean,
        val isAddToCartEnabled: Boolean
    ) : ProductQuantityResult


    data class DecrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean
    ) : ProductQuantityResult




}
