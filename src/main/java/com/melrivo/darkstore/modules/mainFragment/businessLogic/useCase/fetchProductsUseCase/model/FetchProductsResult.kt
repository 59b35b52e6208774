/*
 * Pairs the cart's total item quantity with its total price.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.model

/**
 * Price is a Double, so totals may carry rounding error.
 */
data class FetchProductsResult(val totalQuantity: Int, val totalPrice: Double) {
    // String form uses the business-model name
    override fun toString(): String =
        "TotalCartDetailsBusinessModel(totalQuantity=$totalQuantity, totalPrice=$totalPrice)"
}
