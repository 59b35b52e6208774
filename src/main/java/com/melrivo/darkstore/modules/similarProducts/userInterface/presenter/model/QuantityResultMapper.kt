/*
 * Turns quantity-change business results into presenter results, taking both cart flags from the
 * new quantity alone.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel

/**
 * Both flags come from the new quantity, so 0 gives isFirstInsert true and isExistsInLocal false.
 */
fun DecrementProductQuantityResultBusinessModel.toDecrementResult() =
    QuantityResult.DecrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0
    )
/**
 * reachQuantityLimit needs a positive maxQuantity. Quantity 5 with max 5 gives true, but with max
 * 0 it is always false.
 */
fun IncrementProductQuantityResultBusinessModel.toIncrementResult() =
    QuantityResult.IncrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0,
        reachQuantityLimit = (quantity >= maxQuantity && maxQuantity > 0),
        isAddToCartEnabled = isAddToCartEnabled
    )
