/*
 * Results of a product quantity increment or decrement, carrying the product's new cart state.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

interface ProductQuantityResult {
    /**
     * carouselIndex is a var that defaults to 0, because the mappers fill only the product index
     * and the carousel position can be set afterwards.
     */
    data class IncrementProductQuantityResult(
        val result: Boolean,
        var carouselIndex: Int = 0,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
        val reachQuantityLimit: Boolean,
        val isAddToCartEnabled: Boolean,
    ) : ProductQuantityResult

    data class DecrementProductQuantityResult(
        val result: Boolean,
        var carouselIndex: Int = 0,
        val index: Int,
        val quantity: Int,
        val isFirstInsert: Boolean,
        val isExistsInLocal: Boolean,
    ) : ProductQuantityResult

    /**
     * Signals that the quantity did not change.
     */
    object ProductQuantityNoChange : ProductQuantityResult
}
