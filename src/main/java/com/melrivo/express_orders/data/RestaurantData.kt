/*
 * Holds a restaurant's name, id, address and image; name and id may be omitted.
 */
package com.melrivo.express_orders.data

data class RestaurantData(
    val restaurantName: String = "",
    val restaurantId: String = "",
    val restaurantAddress: String,
    val restaurantImage: String
)
