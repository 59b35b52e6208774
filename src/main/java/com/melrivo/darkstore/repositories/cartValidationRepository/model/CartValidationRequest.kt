/*
 * Request body for cart validation: the store id and the cart lines, serialized under darkstore_id
 * and cart_items, and built by toRequest.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.google.gson.annotations.SerializedName

data class CartValidationRequest(
    @SerializedName("darkstore_id")
    val storeId: String,
    @SerializedName("cart_items")
    val cardItems: List<CartValidationProductQuantity>
) {
    override fun toString(): String =
        "CartValidationRequestRepositoryDTO(storeId=$storeId, cardItems=$cardItems)"
}
