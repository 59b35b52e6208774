/*
 * Names one chosen product option, optionally linked to a parent option.
 */
package com.melrivo.express_common.database.entities

data class EntityCartProductOption(
    val parentId: String?,
    val id: String,
    val name: String = ""
)
