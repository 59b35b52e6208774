/*
 * Top level of the sub-categories response as Gson reads it: a status string, the sub-category
 * entries, and a separate list of names.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts.model

import com.google.gson.annotations.SerializedName

data class SubCategoryRepositoryDTO(
    @SerializedName("status")
    private val status : String,
    @SerializedName("data")
    val subCategories : List<SubCategoryProductsListRepositoryDTO>,
    @SerializedName("subcategories_list")
    val subCategoriesNames: List<String>,
)
