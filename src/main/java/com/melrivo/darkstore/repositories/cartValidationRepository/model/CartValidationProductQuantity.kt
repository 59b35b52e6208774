/*
 * One cart line sent for validation: a product id and the quantity requested, serialized as
 * product_id and requested_quantity, and built by toCartItem.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.google.gson.annotations.SerializedName

data class CartValidationProductQuantity(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("requested_quantity")
    val requestedQuantity: Int
) {
    override fun toString(): String =
        "CartValidationProductQuantityRepositoryDTO(productId=$productId, requestedQuantity=$requestedQuantity)"
}
