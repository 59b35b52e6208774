/*
 * Presenter outcomes of changing a product's quantity, with index identifying which item in the
 * list changed.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

sealed interface ProductQuantityResult {

    /**
     * Also reports whether the quantity limit was reached and whether add-to-cart stays enabled.
     */
    data class IncrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean,
        val isAddToCartEnabled: Boolean
    ): ProductQuantityResult

    /**
     * Has no limit or add-to-cart flags, since decrementing cannot exceed a maximum.
     */
    data class DecrementProductQuantityResult(
        val result: Boolean,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean
    ): ProductQuantityResult

}
