/*
 * One ordered product line: quantity, price, name, optional description and note, and add-ons.
 */
package com.melrivo.express_orders.domain.models

data class ProductDetailModel(
    val quantity: Int,
    val price: Float,
    val name: String,
    val description: String?,
    val note: String?,
    val addons: List<ProductDetailAddonsModel>
)
