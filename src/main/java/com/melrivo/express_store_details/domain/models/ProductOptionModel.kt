package com.melrivo.express_store_details.domain.models

/**
 * Represents a product option.
 *
 * @property id The unique identifier of the option.
 * @property name The name of the option.
 * @property price The price of the option.
 * @property visibility The visibility of the option.
 */
data class ProductOptionModel(
    val id: String,
    val name: String,
    val price: Float,
    val visibility: Int,
)
