/*
 * Converts a business increment result into the presentation event, copying four fields and
 * computing the limit flag from quantity and maxQuantity.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.incrementQuantityUseCase.model.IncrementSubCategoryProductResultBusinessModel

/**
 * Quantity 5 with maxQuantity 5 gives reachQuantityLimit true; a maxQuantity of 0 or less keeps it
 * false whatever the quantity.
 */
internal fun IncrementSubCategoryProductResultBusinessModel.toIncrementQuantityResult(): ProductEvent.IncrementQuantityResult = IncrementProductQuantityResultPresentationModel(
    result = result,
    index = index,
    quantity = quantity,
    reachQuantityLimit = quantity >= maxQuantity && maxQuantity > 0,
    isAddToCartEnabled = isAddToCartEnabled,
)
