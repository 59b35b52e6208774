/*
 * Flattens one ExtendedOrderDetailsModel into the nested OrderDetailsUIData, grouping restaurant,
 * delivery, payment, rating and address fields into their own holders. The two flags come from the
 * caller, not the model. The restaurant image is the only value transformed, and the delivery
 * rating fields are copied twice, into DeliveryData and DeliveryRatingData.
 */
package com.melrivo.express_orders.data

import com.melrivo.express_common.utils.resolveUrl
import com.melrivo.express_orders.domain.models.ExtendedOrderDetailsModel

fun ExtendedOrderDetailsModel.toOrderDetails(
  hasRating: Boolean, downloadReceiptInProgress: Boolean
): OrderDetailsUIData {
  // Reads the global OrderIdHolder, so the URL depends on whichever order id it holds at call
  // time, not on this model's orderId.
  val restaurantImageUrl = resolveUrl(restaurantImage, OrderIdHolder.currentOrderId)
  val restaurantModel =
    RestaurantData(
      restaurantName = restaurantName,
      restaurantId = restaurantId,
      restaurantAddress = restaurantAddress,
      restaurantImage = restaurantImageUrl
    )
  val deliveryData =
    DeliveryData(
      deliveryPartnerName = deliveryPartnerName,
      deliveryPartnerRating = deliveryPartnerRating,
      deliveryPartnerImage = deliveryPartnerImage,
      deliveryRating = deliveryRating,
      deliveryRatingOptions = deliveryRatingOptions,
      deliveryRatingComment = deliveryRatingComment,
      deliveryDate = deliveryDate,
      deliveryComment = deliveryComment
    )

  // receiptExtra is not set here, so it keeps its default of null.
  val paymentDetails =
    PaymentDetails(
      paymentMethod = paymentMethod,
      orderId = orderId,
      serviceCharge = serviceCharge,
      countryCode = countryCode,
      delivery = delivery,
      dropOffOptionFees = dropOffOptionFees,
      discount = discount,
      subtotal = subtotal,
      tax = tax,
      total = total,
      tip = tip,
      currency = currency
    )
  val ratingData =
    RatingData(
      deliveryRatingData =
      DeliveryRatingData(
        deliveryPartnerRating = deliveryPartnerRating,
        deliveryRating = deliveryRating,
        deliveryRatingOptions = deliveryRatingOptions,
        deliveryRatingComment = deliveryRatingComment
      ),
      restaurantRatingData =
      RestaurantRatingData(
        restaurantRating = restaurantRating,
        restaurantRatingOptions = restaurantRatingOptions,
        restaurantRatingComment = restaurantRatingComment
      )
    )
  val userAddressData = UserAddressData(userAddress = userAddress, addressType = addressType)
  // productList is passed through unchanged, and currency goes both here and into paymentDetails.
  return OrderDetailsUIData(
    orderId = orderId,
    orderState = state,
    deliveryData = deliveryData,
    restaurantData = restaurantModel,
    productList = productList,
    paymentDetails = paymentDetails,
    ratingData = ratingData,
    userAddressData = userAddressData,
    hasRating = hasRating,
    downloadReceiptInProgress = downloadReceiptInProgress,
    restaurantType = restaurantType,
    currency = currency
  )
}
