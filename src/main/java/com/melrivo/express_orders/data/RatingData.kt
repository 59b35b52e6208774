/*
 * Pairs the delivery and restaurant rating parts of one order.
 */
package com.melrivo.express_orders.data

data class RatingData(
  val deliveryRatingData: DeliveryRatingData,
  val restaurantRatingData: RestaurantRatingData
)
