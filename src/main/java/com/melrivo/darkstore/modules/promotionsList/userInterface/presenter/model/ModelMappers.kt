/*
 * Converts the increment and decrement use-case results into the presenter's PromotionsListState
 * values, renaming the business flags to the names the list state uses.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.model.DecrementProductQuantityResult
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.model.IncrementProductQuantityResultBusinessModel

/**
 * isSingleQuantity becomes isFirstInsert, hasQuantity becomes isExistsInLocal, and
 * isMaxQuantityReached becomes reachQuantityLimit.
 */
fun IncrementProductQuantityResultBusinessModel.toPresentationModel(): PromotionsListState.IncrementProductQuantityResult {
    return PromotionsListState.IncrementProductQuantityResult(
        result = result,
        index = index,
        quantity = quantity,
        isFirstInsert = isSingleQuantity,
        isExistsInLocal = hasQuantity,
        reachQuantityLimit = isMaxQuantityReached
    )
}

/**
 * succeeded becomes result, isQuantityZero becomes isFirstInsert, and isQuantityPositive becomes
 * isExistsInLocal; decrements carry no limit flag.
 */
fun DecrementProductQuantityResult.toPresentationModel(): PromotionsListState.DecrementProductQuantityResult {
    return PromotionsListState.DecrementProductQuantityResult(
        result = succeeded,
        index = index,
        quantity = quantity,
        isFirstInsert = isQuantityZero,
        isExistsInLocal = isQuantityPositive
    )
}
