/*
 * Carries the outcome of incrementing a product quantity, including maximum-quantity and
 * add-to-cart state.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

data class IncrementProductQuantityResult(
    val result: Boolean,
    val quantity: Int,
    val index: Int,
    val isInCart: Boolean,
    val isFirstIncrement: Boolean,
    val isMaxQuantityReached: Boolean,
    val isAddToCartEnabled: Boolean
)
