package com.melrivo.express_common.database.entities

/**
 * Describes one category with its image, currency symbol and sub-category flag.
 */
data class EntityStoreCategory(
    val id: String,
    val name: String,
    val image: String,
    val currencySymbol: String,
    val withSubCategories: Boolean
)
