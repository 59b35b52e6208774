/*
 * Holds a popular product decrement outcome: a success flag, an index and a quantity.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.model

data class DecrementPopularProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int
)
