/*
 * Plain subcategory; withProducts copies id and name, treating null products as empty.
 */
package com.melrivo.express_store_details.domain.models

data class SubCategoryModel(val id: String, val name: String) {
    fun withProducts(products: List<ProductModel>?) =
        SubCategoryWithProductsModel(id, name, products ?: emptyList())
}
