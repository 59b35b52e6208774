/*
 * Names a unit with a required name and an optional code, and EntityDarkStoreProductUnit nests it
 * per language.
 */
package com.melrivo.express_common.database.entities

data class EntityProductUnit(
    val code: String?,
    val name: String
)
