/*
 * Gson model of the validation reply: out-of-stock products, products listed under quantity_check,
 * and an optional type and message. When both lists are empty, toValidationMessage marks the cart
 * as passed.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.google.gson.annotations.SerializedName

data class CartValidationResponse(
    @SerializedName("out_of_stock")
    val outOfStockProducts: List<CartValidationProduct>,
    @SerializedName("quantity_check")
    val limitedNumberProducts: List<CartValidationProduct>,
    val type: String?,
    val message: String?
) {
    override fun toString(): String =
        "CartValidationRepositoryDTO(outOfStockProducts=$outOfStockProducts, " +
            "limitedNumberProducts=$limitedNumberProducts, type=$type, message=$message)"
}
