/*
 * Describes the cart payload returned by a remote endpoint, mapping its snake_case JSON keys onto
 * Kotlin properties through Moshi, with nested responses for line items, user, store, coupon and
 * currency conversion.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, so parsing fails with a JsonDataException when
 * any non-null property's key is missing or null in the JSON, while the seven nullable properties
 * simply become null. Amounts are read as Float, so a JSON number like 12.5 maps directly, and
 * nested objects are parsed by the adapters of their own response types.
 */
@JsonClass(generateAdapter = true)
data class CartDataResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "restaurant_id")
    val storeId: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "total_ttc")
    val total: Float,
    @Json(name = "total_tax")
    val tax: Float,
    @Json(name = "tax_value")
    val taxValue: Float,
    @Json(name = "sub_total")
    val subTotal: Float,
    @Json(name = "total_after_coupon")
    val totalAfterCoupon: Float,
    @Json(name = "total_before_coupon")
    val totalBeforeCoupon: Float,
    @Json(name = "max_off")
    val couponMaxOff: Float,
    @Json(name = "coupon_discount")
    val couponDiscount: Float,
    @Json(name = "cart_details")
    val cartDetails: List<CartItemDetailsResponse>,
    @Json(name = "user_details")
    val userDetails: CartUserDetailsResponse?,
    @Json(name = "free_delivery")
    val freeDelivery: Boolean,
    @Json(name = "delivery_charge")
    val deliveryCharge: Float,
    @Json(name = "service_charge")
    val serviceCharge: Float,
    @Json(name = "offer_type")
    val offerType: String?,
    @Json(name = "global_discount_value")
    val globalDiscountAmount: Float?,
    @Json(name = "discount_amount")
    val discountAmount: Float,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String,
    @Json(name = "loyalty_points")
    val loyaltyPoints: Int,
    @Json(name = "restaurant_details")
    val restaurantDetails: CartRestaurantDetailsResponse,
    @Json(name = "coupon")
    val couponDetails: CartCouponDetailsResponse?,
    @Json(name = "coupon_code")
    val couponCode: String?,
    @Json(name = "converted_money")
    val moneyConverter: CartMoneyConverter?,
    @Json(name = "delivery_mode_price")
    val deliveryModePrice: Float
)
