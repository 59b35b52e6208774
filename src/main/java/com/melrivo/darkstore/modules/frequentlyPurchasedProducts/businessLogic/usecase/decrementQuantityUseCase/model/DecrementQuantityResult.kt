/*
 * Bundles a boolean result with an index and a quantity.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.model

class DecrementQuantityResult(val result : Boolean, val index: Int, val quantity : Int)
