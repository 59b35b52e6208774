/*
 * Gson model of a product's category, with "_id" mapped to id; the to* mappers read it.
 */
package com.melrivo.darkstore.repositories.communModels

import com.google.gson.annotations.SerializedName

data class ProductCategoryRepositoryDTO(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent")
    val parent: String,
)
