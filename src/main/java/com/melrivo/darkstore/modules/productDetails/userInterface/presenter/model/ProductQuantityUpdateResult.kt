/*
 * Models the outcomes of a quantity change on the product details screen, with increment and
 * decrement results carrying the quantity as a string, as the mapper functions build them.
 */
package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model

sealed interface ProductQuantityUpdateResult {
    data class SuccessUpdate(val data: ProductDetailsPresenterModel) : ProductQuantityUpdateResult
    /**
     * In toIncrementResult, isInCart comes from hasQuantity(), isFirstIncrement from
     * isSingleUnit() and isMaxQuantityReached from isMaxReached().
     */
    data class IncrementProductQuantityResult(
        val result: Boolean,
        val quantity: String,
        val isInCart: Boolean,
        val isFirstIncrement: Boolean,
        val isMaxQuantityReached: Boolean,
    ) : ProductQuantityUpdateResult
    /**
     * Here isInCart comes from hasStock() in toDecrementResult.
     */
    data class DecrementProductQuantityResult(val result: Boolean, val quantity: String, val isInCart: Boolean) : ProductQuantityUpdateResult
    object Cancelled : ProductQuantityUpdateResult
    object Idle : ProductQuantityUpdateResult
}
