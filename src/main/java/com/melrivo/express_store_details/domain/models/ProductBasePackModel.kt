/*
 * A named base pack with its options, a single-choice flag and option count limits.
 */
package com.melrivo.express_store_details.domain.models

data class ProductBasePackModel(
    val id: String,
    val name: String,
    val description: String,
    val isSingle: Boolean,
    val options: List<ProductOptionModel>,
    val minOptions: Int,
    val maxOptions: Int,
)
