/*
 * Holds an offer id, an active flag and a name map with string keys.
 */
package com.melrivo.express_common.database.entities

data class EntityStoreSpecialOffer(
    val id: String,
    val isActive: Boolean,
    val name: Map<String, String>,
)
