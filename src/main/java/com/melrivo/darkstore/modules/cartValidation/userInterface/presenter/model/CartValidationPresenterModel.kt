/*
 * Groups mapped products into the out-of-stock and limited-number sections, each kept in its given
 * order.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

internal data class CartValidationPresenterModel(
    val outOfStockProducts: List<CartValidationProductPresenterModel>,
    val limitedNumberProducts: List<CartValidationProductPresenterModel>,
)
