/*
 * Converts business quantity results into presenter results, deriving the local cart flags from
 * the new quantity and leaving carouselIndex at 0.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.model.DecrementProductQuantityResultBusinessModel
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel

/**
 * The flags depend only on the new quantity. A quantity of 0 gives isFirstInsert true and
 * isExistsInLocal false, while 3 gives false and true.
 */
fun DecrementProductQuantityResultBusinessModel.toDecrementResult() =
    ProductQuantityResult.DecrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0,
    )

/**
 * Uses the same flag rules as the decrement mapper. reachQuantityLimit is true when the quantity
 * meets or passes maxQuantity, so 5 with a max of 5 gives true, and 4 gives false.
 */
fun IncrementProductQuantityResultBusinessModel.toIncrementResult() =
    ProductQuantityResult.IncrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = quantity == 0,
        isExistsInLocal = quantity > 0,
        reachQuantityLimit = quantity >= maxQuantity,
        isAddToCartEnabled = isAddToCartEnabled,
    )
