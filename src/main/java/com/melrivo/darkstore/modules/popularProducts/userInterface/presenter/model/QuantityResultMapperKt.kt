/*
 * Maps quantity-change results from the business layer into presenter results, deriving the cart
 * flags from the returned quantity.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.model.DecrementPopularProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.model.IncrementPopularProductQuantityResult

/**
 * Quantity 0 gives isFirstInsert true and isExistsInLocal false, while 2 gives the reverse. The
 * limit needs a positive maxQuantity: quantity 5 with max 5 is limited, but quantity 5 with max 0
 * is not.
 */
fun IncrementPopularProductQuantityResult.toIncrementResult(): ProductQuantityResult.IncrementProductQuantityResult {
    return ProductQuantityResult.IncrementProductQuantityResult(
        result = this.result,
        index = this.index,
        quantity = this.quantity,
        isFirstInsert = this.quantity == 0,
        isExistsInLocal = this.quantity > 0,
        reachQuantityLimit = this.quantity >= this.maxQuantity && this.maxQuantity > 0,
        isAddToCartEnabled = this.isAddToCartEnabled
    )
}

/**
 * Applies the same quantity rule as the increment mapper, so a decrement to 0 yields isFirstInsert
 * true.
 */
fun DecrementPopularProductQuantityResultBusinessModel.toDecrementResult(): ProductQuantityResult.DecrementProductQuantityResult {
    return ProductQuantityResult.DecrementProductQuantityResult(
        result = this.result,
        index = this.index,
        quantity = this.quantity,
        isFirstInsert = this.quantity == 0,
        isExistsInLocal = this.quantity > 0,
    )
}
