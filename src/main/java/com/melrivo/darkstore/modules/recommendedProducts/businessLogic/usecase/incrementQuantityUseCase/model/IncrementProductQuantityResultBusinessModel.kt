/*
 * Carries an increment's outcome: success flag, item index, quantities, and add-to-cart state
 * (default enabled).
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementQuantityModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
    val isAddToCartEnabled: Boolean = true
)
