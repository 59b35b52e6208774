/*
 * One cart line: a product id and the requested quantity, which the type does not check for range.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartValidationItem(
    val productId: String,
    val requestedQuantity: Int,
) {
    // String form uses the business-model name
    override fun toString(): String =
        "CartValidationProductQuantityBusinessModel(productId=$productId, requestedQuantity=$requestedQuantity)"
}
