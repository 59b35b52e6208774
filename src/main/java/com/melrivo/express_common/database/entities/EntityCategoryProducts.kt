/*
 * Pairs a category id with the list of product strings that belong to it.
 */
package com.melrivo.express_common.database.entities

data class EntityCategoryProducts(
    val id: String,
    val products: List<String>
)
