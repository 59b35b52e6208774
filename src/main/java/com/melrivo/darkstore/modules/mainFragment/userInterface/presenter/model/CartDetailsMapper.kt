/*
 * Converts a fetched products result into the cart summary model. Only its total quantity and
 * total price are carried over.
 */
package com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.model

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.model.FetchProductsResult

internal fun FetchProductsResult.toCartDetails(): TotalCartDetails {
    return TotalCartDetails(totalQuantity, totalPrice)
}
