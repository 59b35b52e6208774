/*
 * Holds a driver's position as a pair of Float latitude and longitude values.
 */
package com.melrivo.express_orders.domain.models

public data class DriverLocation(
    val lat: Float,
    val lng: Float
)
