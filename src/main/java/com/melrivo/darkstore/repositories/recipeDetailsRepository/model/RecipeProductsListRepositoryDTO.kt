/*
 * Gson model of one recipe with its products, where "_id" and "short_description" map to
 * camel-case properties and both descriptions may be null.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class RecipeProductsListRepositoryDTO(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val image: String,
    val description: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    val products: List<Product>
)
