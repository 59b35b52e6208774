/*
 * Pairs one id with a list of category strings, all immutable.
 */
package com.melrivo.express_common.database.entities

data class EntityStoreCategories(
    val id: String,
    val categories: List<String>
)
