/*
 * Holds a decrement outcome flag together with an index and a quantity.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.model

data class DecrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
)
