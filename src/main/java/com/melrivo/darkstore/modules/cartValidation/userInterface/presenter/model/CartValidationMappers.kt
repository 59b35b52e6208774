/*
 * Converts cart validation business models into display models for the cart validation list.
 * toPresenterModel maps each out-of-stock product and each limited-number product through
 * toProductModel. Each product is tagged with the row type of its section, and its category is
 * mapped through toCategoryModel. Quantities become strings, the price is the formatted total, and
 * the plus and minus flags are computed here, so the adapter only displays them.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationCategoryBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationProductBusinessModel
import com.melrivo.darkstore.utils.formatPrice

internal fun CartValidationCategoryBusinessModel.toCategoryModel(): CartValidationCategoryPresenterModel {
    return CartValidationCategoryPresenterModel(
        id = id,
        name = name,
        parent = parent,
    )
}

internal fun CartValidationBusinessModel.toPresenterModel(): CartValidationPresenterModel {
    // Each list keeps the business order, and only product rows are produced; title rows such as
    // OutOfStockTitleItem are not inserted here.
    return CartValidationPresenterModel(
        outOfStockProducts = outOfStockProducts.map { it.toProductModel(ViewItemType.TYPE_OUT_STOCK_ITEM) },
        limitedNumberProducts = limitedNumberProducts.map { it.toProductModel(ViewItemType.TYPE_LIMITED_NUMBER_ITEM) },
    )
}

internal fun CartValidationProductBusinessModel.toProductModel(
    viewItemType: ViewItemType,
): CartValidationProductPresenterModel {
    return CartValidationProductPresenterModel(
        id = id,
        name = name,
        requestedQuantity = requestedQuantity.toString(),
        maxQuantity = getMaxAdjustQuantity().toString(),
        adjustQuantity = adjustQuantity.toString(),
        price = formatPrice(getTotalPrice()),
        currency = currency,
        isPlusButtonEnabled = canIncrement(),
        isMinusButtonEnabled = canDecrement(),
        category = category.toCategoryModel(),
        viewItemType = viewItemType,
    )
}
