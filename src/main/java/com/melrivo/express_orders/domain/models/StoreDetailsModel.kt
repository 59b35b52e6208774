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
    val country: String,
    // The tracking analytics read it; no tracking or history response carries a store id, so it stays
    // null and mapOfNonNull leaves the parameter out.
    val id: String? = null,
)
