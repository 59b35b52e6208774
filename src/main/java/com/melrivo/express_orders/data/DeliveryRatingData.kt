/*
 * Holds just the rating fields that DeliveryData also carries.
 */
package com.melrivo.express_orders.data

data class DeliveryRatingData(
  val deliveryPartnerRating: Float?,
  val deliveryRating: Float?,
  val deliveryRatingOptions: List<String>,
  val deliveryRatingComment: String?
)
