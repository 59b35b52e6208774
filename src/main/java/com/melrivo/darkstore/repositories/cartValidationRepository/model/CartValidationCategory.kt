/*
 * Gson model of a product's category; any of its three fields may be null, and toCategory turns
 * each null into an empty string.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.google.gson.annotations.SerializedName

data class CartValidationCategory(
    @SerializedName("_id")
    val id: String?,
    val name: String?,
    val parent: String?
) {
    override fun toString(): String =
        "CartValidationCategoryRepositoryDTO(id=$id, name=$name, parent=$parent)"
}
