/*
 * Translates the business results of increment and decrement quantity operations into presenter
 * ProductQuantityResult values.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.model.IncrementProductQuantityResultModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult.IncrementProductQuantityResult

/**
 * Renames the business flags: isQuantityOne becomes isFirstInsert, hasAnyQuantity becomes
 * isExistsInLocal, and isMaxQuantityValid becomes reachQuantityLimit.
 */
fun IncrementProductQuantityResultModel.toIncrementProductQuantityResult() = IncrementProductQuantityResult(
    result = this.result,
    index = this.index,
    quantity = this.quantity,
    isFirstInsert = this.isQuantityOne,
    isExistsInLocal = this.hasAnyQuantity,
    reachQuantityLimit = this.isMaxQuantityValid,
    isAddToCartEnabled = this.isAddToCartEnabled
)

/**
 * Both flags are derived from quantity alone. A quantity of 0 gives isFirstInsert true and
 * isExistsInLocal false, while a quantity of 2 gives false and true. A negative quantity would
 * make both false.
 */
fun DecrementProductQuantityResultBusinessModel.toDecrementProductQuantityResult() = DecrementProductQuantityResult(
    result = this.result,
    index = this.index,
    quantity = this.quantity,
    isFirstInsert = this.quantity == 0,
    isExistsInLocal = this.quantity > 0
)
