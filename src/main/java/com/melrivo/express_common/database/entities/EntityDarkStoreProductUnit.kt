/*
 * Groups a unit's code and name with optional EntityProductUnit entries under en, fr and ar, and
 * every field may be null.
 */
package com.melrivo.express_common.database.entities

data class EntityDarkStoreProductUnit(
    val code: String?,
    val name: String?,
    val en: EntityProductUnit?,
    val fr: EntityProductUnit?,
    val ar: EntityProductUnit?
)
