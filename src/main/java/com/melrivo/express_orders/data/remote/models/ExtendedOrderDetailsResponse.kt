/*
 * Describes the detailed order payload, decoded by Moshi, and derives a combined discount from its
 * price fields. Callers read the delivery, driver, restaurant, billing, rating and tipping data
 * straight from the properties. getTotalDiscount is the only derived value and depends only on the
 * three discount fields.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds this class's adapter, and each Json name must match the payload's
 * key exactly, including spellings such as driver_cordinates and bill_datails; renaming one
 * silently leaves that property unmatched. Properties with no question mark and no default (id,
 * driverCoordinates, userAddress, orderStatus, billDetails, restaurantAvailability) make the
 * generated adapter throw when their key is absent or null. In getTotalDiscount a null field
 * counts as zero and a negative one is dropped, so discount 5, couponDiscount null and
 * foodDiscount -2 give a total of 5.
 */
@JsonClass(generateAdapter = true)
data class ExtendedOrderDetailsResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "tracking_id") val trackingId: String?,
    @Json(name = "driver_cordinates") val driverCoordinates: ExtendedOrderCoordinates,
    @Json(name = "user_cordinates") val userCoordinates: ExtendedOrderCoordinates?,
    @Json(name = "delivery_amount") val deliveryAmount: Float?,
    @Json(name = "drop_off_additional_fees") val dropOffOptionFees: Float?,
    @Json(name = "delivery_amount_details")
    val deliveryAmountDetails: ExtendedOrderDeliveryAmountDetails?,
    @Json(name = "service_charge") val serviceCharge: Float?,
    @Json(name = "discount") val discount: Float?,
    @Json(name = "total") val total: Float?,
    @Json(name = "coupon_discount") val couponDiscount: Float?,
    @Json(name = "food_discount") val foodDiscount: Float?,
    @Json(name = "tax") val tax: Float?,
    @Json(name = "night_fee") val nightFee: Float?,
    @Json(name = "surge_fee") val surgeFee: Float?,
    @Json(name = "amount") val amount: Float?,
    @Json(name = "epay") val epay: ExtendedOrderEpay?,
    @Json(name = "restaurant_name") val restaurantName: String?,
    @Json(name = "restaurant_id") val restaurantId: String?,
    @Json(name = "restaurant_address") val restaurantAddress: String?,
    @Json(name = "accept_schedule_order") val acceptScheduleOrder: Boolean?,
    @Json(name = "time_zone") val timeZone: String?,
    @Json(name = "time_setting") val timeSetting: Map<String, ExtendedOrderTimeSetting>?,
    @Json(name = "user_address") val userAddress: String,
    @Json(name = "address_type") val addressType: String?,
    @Json(name = "order_time") val orderTime: String?,
    @Json(name = "order_date") val orderDate: String?,
    @Json(name = "order_status") val orderStatus: Int,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "driver") val driver: String?,
    @Json(name = "driver_img") val driverImg: String?,
    @Json(name = "driver_phone") val driverPhone: ExtendedOrderDriverPhone?,
    @Json(name = "food_count") val foodCount: Int?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "bill_datails") val billDetails: List<ExtendedOrderBillDetails>,
    @Json(name = "restaurant_availability") val restaurantAvailability: ExtendedOrderRestaurantAvailability,
    @Json(name = "rating_restaurant") val ratingRestaurant: RatingRestaurant?,
    @Json(name = "rating_driver") val ratingDriver: RatingDriver?,
    @Json(name = "driver_avg_ratings") val ratingDriverAvg: Float?,
    @Json(name = "delivery_mode") val deliveryMode: ExtendedOrderDetailsDeliveryMode?,
    @Json(name = "has_tip") val hasTip: Boolean?,
    @Json(name = "tip") val tip: Tip?,
    @Json(name = "tipping_settings") val tippingSettings: TippingSettings?,
    @Json(name = "restaurant_type") val restaurantType: String?,
    @Json(name = "restaurant_image") val restaurantImage: String?
){
    // Sum of the positive discount, coupon discount and food discount values.
    fun getTotalDiscount() = (if ((discount ?: 0f) > 0f) discount ?: 0f else 0f) +
            (if ((couponDiscount ?: 0f) > 0f) couponDiscount ?: 0f else 0f) +
            (if ((foodDiscount ?: 0f) > 0f) foodDiscount ?: 0f else 0f)
}
