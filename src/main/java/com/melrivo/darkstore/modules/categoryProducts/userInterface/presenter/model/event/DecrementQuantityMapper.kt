/*
 * Converts a business decrement result into the presentation event, copying three fields and
 * deriving both local flags from the quantity alone.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.decrementQuantityUseCase.model.DecrementQuantityResult

/**
 * Quantity 0 gives isFirstInsert true and isExistsInLocal false, and 2 gives the reverse; a
 * negative quantity would leave both false.
 */
internal fun DecrementQuantityResult.toDecrementQuantityResult(): ProductEvent.DecrementQuantityResult = DecrementProductQuantityResultPresentationModel(
    result = result,
    index = index,
    quantity = quantity,
    isFirstInsert = quantity == 0,
    isExistsInLocal = quantity > 0,
)
