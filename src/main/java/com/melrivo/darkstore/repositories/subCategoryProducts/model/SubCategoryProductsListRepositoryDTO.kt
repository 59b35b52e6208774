/*
 * Describes one sub-category entry as Gson reads it from the response: its id, its name and the
 * products listed under it.
 */
package com.melrivo.darkstore.repositories.subCategoryProducts.model

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.repositories.communModels.Product

data class SubCategoryProductsListRepositoryDTO(
    @SerializedName("_id")
    val id: String,
    @SerializedName("sub_category_name")
    val name: String,
    @SerializedName("products")
    val productList : List<Product>
)
