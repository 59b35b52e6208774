package com.melrivo.express_store_explore.domain

/**
 * A point to look stores up around.
 */
data class LocationQuery(val latitude: Double, val longitude: Double)
