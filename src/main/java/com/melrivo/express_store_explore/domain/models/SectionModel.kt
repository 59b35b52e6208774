/*
 * Describes a section with string-map display name and description, a float order, a count and its
 * stores; the state defaults to PENDING.
 */
package com.melrivo.express_store_explore.domain.models

data class SectionModel(
    val id: String,
    val name: String,
    val displayName: Map<String, String>,
    val description: Map<String, String>,
    val order: Float,
    val count: Int,
    val stores: List<StoreModel>,
    val state: SectionState = SectionState.PENDING
)
