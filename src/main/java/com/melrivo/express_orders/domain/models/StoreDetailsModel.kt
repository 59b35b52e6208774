package com.melrivo.express_orders.domain.models

/**
 * Coordinates are Doubles and rating is a Float. No range is checked here.
 */
data class StoreDetailsModel(
    val name: String,
    val rating: Float,
    val image: String,
    val latitude: Double,
    val longitude: Double,
    val country: String
)
