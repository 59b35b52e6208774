/*
 * Groups a Boolean result with index, quantity and maxQuantity into one data-class value.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.model

data class IncrementProductQuantityResultModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
    val maxQuantity: Int,
)
