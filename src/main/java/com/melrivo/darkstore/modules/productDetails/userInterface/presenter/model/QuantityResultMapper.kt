package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.model.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.model.IncrementQuantityResult

/**
 * Mapper to convert IncrementQuantityResult to IncrementProductQuantityResult (Presenter model)
 */
fun IncrementQuantityResult.toIncrementResult() = ProductQuantityUpdateResult.IncrementProductQuantityResult(
    result = result,
    quantity = quantity.toString(),
    isInCart = hasQuantity(),
    isFirstIncrement = isSingleUnit(),
    isMaxQuantityReached = isMaxReached(),
)

/**
 * Mapper to convert DecrementProductQuantityResult to DecrementProductQuantityResult (Presenter model)
 */
fun DecrementProductQuantityResult.toDecrementResult() = ProductQuantityUpdateResult.DecrementProductQuantityResult(
    result = result,
    quantity = quantity.toString(),
    isInCart = hasStock(),
)
