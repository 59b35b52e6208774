/*
 * Carries the outcome of decrementing a product quantity, with its row index and cart state flags.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

data class DecrementProductQuantityResult(
    val result: Boolean,
    val quantity: Int,
    val index: Int,
    val isInCart: Boolean,
    val isFirstInsert: Boolean,
    val isExistsInLocal: Boolean,
)
