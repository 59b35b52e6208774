/*
 * Carries a rating value, chosen rating options and a comment; rating and comment are nullable.
 */
package com.melrivo.express_orders.data

data class RestaurantRatingData(
    val restaurantRating: Float?,
    val restaurantRatingOptions: List<String>,
    val restaurantRatingComment: String?
)
