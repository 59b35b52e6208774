/*
 * A list of addon options bounded by the minOptions and maxOptions counts.
 */
package com.melrivo.express_store_details.domain.models

data class ProductAddonsModel(
    val minOptions: Int,
    val maxOptions: Int,
    val options: List<ProductOptionModel>,
)
