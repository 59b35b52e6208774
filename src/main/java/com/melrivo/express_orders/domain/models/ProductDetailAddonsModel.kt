/*
 * One add-on of an ordered product, with its name and price.
 */
package com.melrivo.express_orders.domain.models

data class ProductDetailAddonsModel(
    val name: String,
    val price: Float
)
