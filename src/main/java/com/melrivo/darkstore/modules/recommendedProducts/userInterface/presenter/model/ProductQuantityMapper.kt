/*
 * Maps the decrement and increment use-case results into presenter quantity results. It derives
 * cart flags from the new quantity so the screen can update the product at the returned index.
 */
package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementResult
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementQuantityModel

/**
 * A new quantity of 0 gives isFirstInsert true and isExistsInLocal false, and 2 gives the reverse;
 * a negative quantity makes both false.
 */
internal fun DecrementResult.toDecrementResult(): ProductQuantityResult.DecrementProductQuantityResult {
    return ProductQuantityResult.DecrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0
    )
}

/**
 * With maxQuantity 5, a quantity of 5 sets reachQuantityLimit. A maxQuantity of 0 never reports
 * the limit, whatever the quantity.
 */
internal fun IncrementQuantityModel.toIncrementResult(): ProductQuantityResult.IncrementProductQuantityResult {
    return ProductQuantityResult.IncrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0,
        reachQuantityLimit = quantity >= maxQuantity && maxQuantity > 0,
        isAddToCartEnabled = isAddToCartEnabled
    )
}
