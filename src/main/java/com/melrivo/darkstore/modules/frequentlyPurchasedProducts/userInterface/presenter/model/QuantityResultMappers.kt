/*
 * Turns use-case quantity results into the presenter's result types, deriving the state flags from
 * the new quantity.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultModel

/**
 * A quantity of 0 maps to isFirstInsert true, and any positive value maps to isExistsInLocal true;
 * a negative value leaves both false.
 */
fun DecrementQuantityResult.toDecrementResult(): QuantityUpdateResult.DecrementResult {
    return QuantityUpdateResult.DecrementResult(
        result,
        index,
        quantity,
        quantity == 0,
        quantity > 0
    )
}

/**
 * With a quantity of 5, a maxQuantity of 5 sets the limit flag; a maxQuantity of 0 never does.
 */
fun IncrementProductQuantityResultModel.toIncrementResult(): QuantityUpdateResult.IncrementResult {
    return QuantityUpdateResult.IncrementResult(
        result,
        index,
        quantity,
        quantity == 0,
        quantity > 0,
        // the limit only counts when a positive maximum is set
        quantity >= maxQuantity && maxQuantity > 0
    )
}
