/*
 * Maps the validation response into business models. toValidationResult sends both product lists
 * through toProduct, which uses toCategory for each category. toValidationMessage reduces the
 * response to a pass flag plus its type and message.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartProductsQuantityValidation
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationCategoryBusinessModel
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.model.CartValidationProductBusinessModel
import kotlin.math.min

fun CartValidationResponse.toValidationResult(): CartValidationBusinessModel {
    return CartValidationBusinessModel(
        outOfStockProducts = outOfStockProducts.map { it.toProduct() },
        limitedNumberProducts = limitedNumberProducts.map { it.toProduct() },
        type = type,
        message = message
    )
}

fun CartValidationCategory.toCategory(): CartValidationCategoryBusinessModel {
    return CartValidationCategoryBusinessModel(
        id = id ?: "",
        name = name ?: "",
        parent = parent ?: ""
    )
}

/**
 * Only the id, name, quantities, display price and category are carried over, so price,
 * originalPrice, offer and offerPercent are dropped. When productMaxQuantity is null, the stock
 * quantity also stands in as the product limit.
 */
fun CartValidationProduct.toProduct(): CartValidationProductBusinessModel {
    return CartValidationProductBusinessModel(
        id = id,
        name = name,
        // stock quantity, capped by the product's max quantity when one is set
        adjustQuantity = productMaxQuantity?.let {
            // For example, stock 10 with max 4 gives 4, and stock 3 with max 5 gives 3.
            min(inStockMaxQuantity, it)
        } ?: inStockMaxQuantity,
        inStockMaxQuantity = inStockMaxQuantity,
        requestedQuantity = requestedQuantity,
        productMaxQuantity = productMaxQuantity ?: inStockMaxQuantity,
        priceByUnit = displayPrice,
        category = category.toCategory()
    )
}

/**
 * isValidated is true only when both lists are empty; type and message pass through unchanged,
 * even when null.
 */
fun CartValidationResponse.toValidationMessage(): CartProductsQuantityValidation {
    return CartProductsQuantityValidation(
        isValidated = outOfStockProducts.isEmpty() && limitedNumberProducts.isEmpty(),
        type = type,
        message = message
    )
}
