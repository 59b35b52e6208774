/*
 * Subcategory paired with a non-null product list; its companion object is empty.
 */
package com.melrivo.express_store_details.domain.models

data class SubCategoryWithProductsModel(
	val id: String,
	val name: String,
	val products: List<ProductModel>
) {
	companion object
}
