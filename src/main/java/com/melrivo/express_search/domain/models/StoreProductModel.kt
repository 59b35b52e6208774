/*
 * Holds one product's id, title, description, current price as a Float and image string.
 */
package com.melrivo.express_search.domain.models

data class StoreProductModel(
    val id: String,
    val title: String,
    val description: String,
    val currentPrice: Float,
    val image: String
)
