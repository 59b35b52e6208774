/*
 * Converts the use cases' increment and decrement results into presenter models. Result, index and
 * quantity are copied unchanged, and the view flags are derived from the new quantity.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.model.DecrementQuantityResult
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.model.IncrementProductQuantityResult

/**
 * isFirstInsert is true only at quantity 0 and isExistsInLocal only above 0, so a negative
 * quantity would leave both false.
 */
internal fun DecrementQuantityResult.toDecrementQuantityResult(): ProductQuantityResult.DecrementProductQuantityResultPresenterModel =
    ProductQuantityResult.DecrementProductQuantityResultPresenterModel(
        result = this.result,
        index = this.index,
        quantity = this.quantity,
        isFirstInsert = this.quantity == 0,
        isExistsInLocal = this.quantity > 0
    )

/**
 * reachQuantityLimit needs a positive maxQuantity, so a max of 0 never reports a limit. For
 * example, quantity 5 with max 5 gives true, and quantity 5 with max 0 gives false.
 */
internal fun IncrementProductQuantityResult.toIncrementQuantityResult(): ProductQuantityResult.IncrementProductQuantityResultPresenterModel =
    ProductQuantityResult.IncrementProductQuantityResultPresenterModel(
        result = this.result,
        index = this.index,
        quantity = this.quantity,
        isFirstInsert = this.quantity == 0,
        isExistsInLocal = this.quantity > 0,
        reachQuantityLimit = this.quantity >= this.maxQuantity && this.maxQuantity > 0,
        isAddToCartEnabled = this.isAddToCartEnabled
    )
