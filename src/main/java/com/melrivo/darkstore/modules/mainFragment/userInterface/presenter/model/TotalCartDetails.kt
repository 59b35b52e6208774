/*
 * Holds a cart's total item quantity and total price.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model

data class TotalCartDetails(
    val totalQuantity: Int,
    val totalPrice: Double,
) {
    /**
     * Replaces the data-class toString with a fixed label, TotalCartDetailsPresenterModel,
     * followed by both fields.
     */
    override fun toString(): String {
        return "TotalCartDetailsPresenterModel(" +
            "totalQuantity=$totalQuantity, " +
            "totalPrice=$totalPrice)"
    }
}
