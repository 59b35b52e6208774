/*
 * Sealed result types for a change in product quantity. Both carry the list index and the new
 * quantity, and the mappers derive isFirstInsert and isExistsInLocal from that quantity.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

sealed interface ProductQuantityResult {

    // result of after/before decrement
    data class DecrementProductQuantityResultPresenterModel(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert:Boolean,
        val isExistsInLocal:Boolean
    ) : ProductQuantityResult

    /**
     * Only the increment result reports whether the quantity limit was reached and whether
     * add-to-cart stays enabled.
     */
    data class IncrementProductQuantityResultPresenterModel(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert:Boolean,
        val isExistsInLocal:Boolean,
        val reachQuantityLimit:Boolean,
        val isAddToCartEnabled: Boolean,
    ) : ProductQuantityResult

}
