/*
 * Describes one store record as it arrives from the remote API, so that Moshi can turn the JSON
 * object into a Kotlin value. Nested objects and lists are passed to the other response models,
 * each with its own adapter, and the whole tree is built in a single parse. No logic lives here:
 * the type only fixes which keys must be present and which may be absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseRestaurant(
    @Json(name = "_id")
    val id: String,
    @Json(name = "restaurantname")
    val restaurantName: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "efp_time")
    val efpTime: Int,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "accept_schedule_order")
    val acceptScheduleOrder: Boolean?,
    @Json(name = "store_type")
    val storeType: String,
    @Json(name = "services")
    val services: List<StoreResponseService>?,
    @Json(name = "stickers")
    val stickers: List<StoreResponseSticker>?,
    @Json(name = "banners")
    val banners: List<StoreResponseBanner>?,
    @Json(name = "cobrands")
    val coBrands: List<StoreResponseCoBrand>?,
    @Json(name = "time_setting")
    val timeSetting: Map<String, StoreResponseTimeSetting>,
    @Json(name = "location")
    val location: StoreResponseLocation,
    @Json(name = "avg_ratings")
    val avgRatings: Float,
    @Json(name = "address")
    val address: StoreResponseAddress,
    @Json(name = "main_cuisine")
    val mainCuisine: List<StoreResponseMainCuisine>,
    @Json(name = "food_count")
    val foodCount: Int?,
    @Json(name = "availability")
    val availability: Int?,
    @Json(name = "restaurant_availability")
    val restaurantAvailability: StoreResponseRestaurantAvailability,
    @Json(name = "time")
    val time: String,
    @Json(name = "is_favourite")
    val isFavourite: Int,
    @Json(name = "discount")
    val discount: StoreResponseDiscount?,
    @Json(name = "pricing_type")
    val pricingType: Int?,
    @Json(name = "free_delivery")
    val freeDelivery: Boolean?,
    @Json(name = "special_offers")
    val specialOffers: List<StoreResponseSpecialOffers>?,
    @Json(name = "estimated_delivery_price")
    val estimatedDeliveryPrice: Float,
    @Json(name = "number_of_reviews")
    val numberOfReviews: Int?,
    @Json(name = "minimum_cart")
    val minimumCart: Double?,
    @Json(name = "partnerships_list")
    val partnershipsDetails: List<PartnershipDetailsResponse>?,
    @Json(name = "in_coverage")
    val inCoverage: Boolean?,
    @Json(name = "fullCapacity")
    val storeCapacityResponse: StoreCapacityResponse,
    @Json(name = "free_delivery_minimum_basket_value")
    val lowerPriceForFreeDelivery: Double?,
)
