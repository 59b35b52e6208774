/*
 * Groups the delivery partner's name, image and rating with the delivery's rating, chosen options,
 * comment and date for one order.
 */
package com.melrivo.express_orders.data

import java.time.Instant

data class DeliveryData(
  val deliveryPartnerName: String,
  val deliveryPartnerRating: Float?,
  val deliveryPartnerImage: String,
  val deliveryRating: Float?,
  val deliveryRatingOptions: List<String>,
  val deliveryRatingComment: String?,
  val deliveryDate: Instant,
  val deliveryComment: String?
)
