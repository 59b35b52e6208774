/*
 * Maps a stored product entity to a validation item, keeping its id and using its stored quantity
 * as the requested quantity.
 */
package com.melrivo.darkstore.repositories.cartValidationLocalRepository.model

import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationItem

fun EntityProduct.toCartValidationItem() = CartValidationItem(
    productId = productId,
    requestedQuantity = quantity
)
