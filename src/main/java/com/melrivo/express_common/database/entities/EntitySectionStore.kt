/*
 * Describes a section of stores with display name and description as string-keyed maps, a Float
 * order, a count and a list of store strings.
 */
package com.melrivo.express_common.database.entities

data class EntitySectionStore(
    val id: String,
    val name: String,
    val displayName: Map<String, String>,
    val description: Map<String, String>,
    val order: Float,
    val count: Int,
    val stores: List<String>
)
