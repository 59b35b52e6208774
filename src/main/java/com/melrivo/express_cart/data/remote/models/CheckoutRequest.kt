/*
 * Checkout request for a cart that nests the delivery-mode and payment-details objects and sets
 * each JSON key through Json. Only deliveryMode and addressId may be null. Every other field is
 * required, with lat and lng sent as JSON numbers and phoneNumbers as an array of strings.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutRequest(
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "delivery_mode") val deliveryMode: CheckoutDeliveryModeRequest?,
    @Json(name = "payment_type") val paymentType: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "order_address_id") val addressId: String?,
    @Json(name = "delivrey_address") val deliveryAddress: CheckoutDeliveryAddressRequest,
    @Json(name = "is_scheduled") val isScheduled: Boolean,
    @Json(name = "receiver_name") val receiverName: String,
    @Json(name = "phone_numbers") val phoneNumbers: List<String>,
    @Json(name = "payment_details") val paymentDetails: CheckoutDeliveryPaymentDetails,
)
