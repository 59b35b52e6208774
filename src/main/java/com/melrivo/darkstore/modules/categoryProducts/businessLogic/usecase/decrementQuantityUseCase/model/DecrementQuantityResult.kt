/*
 * Carries a decrement's success flag, the caller's list index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.model

data class DecrementQuantityResult(val result: Boolean, val index: Int, val quantity: Int)
