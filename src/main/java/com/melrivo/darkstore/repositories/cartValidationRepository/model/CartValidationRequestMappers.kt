/*
 * Converts the use case's cart data into the Gson request model. toRequest copies the store id and
 * maps each cart item through toCartItem in order, so an empty cart yields an empty cart_items
 * list.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationData
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationItem

fun CartValidationItem.toCartItem(): CartValidationProductQuantity {
    return CartValidationProductQuantity(
        productId = productId,
        requestedQuantity = requestedQuantity
    )
}

fun CartValidationData.toRequest(): CartValidationRequest {
    return CartValidationRequest(
        storeId = storeId,
        cardItems = cardItems.map { it.toCartItem() }
    )
}
