/*
 * Carries a decrement outcome as a flag, an index and a quantity.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.model

class DecrementResult(val result: Boolean, val index: Int, val quantity: Int)
