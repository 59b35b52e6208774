/*
 * Holds one decrement outcome: a success flag, the caller's row index and the resulting quantity.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.model

data class DecrementProductQuantityResultBusinessModel(
    val result: Boolean,
    val index: Int,
    val quantity: Int,
)
