package com.melrivo.express_orders.domain.models

/**
 * The delivery point of an order.
 */
data class GeoPoint(
    val lat: Double,
    val lng: Double
)
