/*
 * Holds a store id and a list of cart items; toString reports it under a business-model name.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.model

data class CartValidationData(
    val storeId: String,
    val cardItems: List<CartValidationItem>
) {
    // String form uses the business-model name
    override fun toString(): String =
        "CartValidationRequestBusinessModel(storeId=$storeId, cardItems=$cardItems)"
}
