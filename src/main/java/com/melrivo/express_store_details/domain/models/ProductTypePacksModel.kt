package com.melrivo.express_store_details.domain.models

/**
 * Represents a data class for product-type packs.
 *
 * @property id The ID of the pack.
 * @property name The name of the pack.
 * @property description The description of the pack.
 * @property isSingle Indicates whether the pack is single or multiple.
 * @property options The list of options available in the pack.
 */
data class ProductTypePacksModel(
    val id: String,
    val name: String,
    val description: String,
    val isSingle: Boolean,
    val options: List<ProductOptionModel>,
)
