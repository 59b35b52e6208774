/*
 * Holds a decrement outcome as a success flag, an index and a quantity.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.model

data class DecrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int
)
