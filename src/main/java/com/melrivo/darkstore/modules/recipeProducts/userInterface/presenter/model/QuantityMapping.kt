/*
 * Converts business-layer increment and decrement results into presenter models by positional
 * arguments, so the argument order must follow each constructor's parameter order. For a
 * decrement, quantity 0 gives the pair true, false, and quantity 3 gives false, true.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel

/**
 * Every field passes through unchanged.
 */
internal fun IncrementProductQuantityResultBusinessModel.toIncrementModel() =
    IncrementProductQuantityResult(
        result,
        quantity,
        index,
        hasQuantity,
        isSingleQuantity,
        isMaxQuantityReached,
        isAddToCartEnabled
    )

// The last two flags are derived from the remaining quantity.
internal fun DecrementQuantityResult.toDecrementModel() =
    DecrementProductQuantityResult(
        result,
        quantity,
        index,
        canDecrement,
        quantity == 0,
        quantity > 0
    )
