/*
 * Describes one store as returned in JSON, with nested offer, product, discount, availability and
 * capacity models from this package. Several keys are renamed to Kotlin properties, for example
 * cusine to kitchens, foods to products, tag_price to pricingType and fullCapacity to
 * storeCapacityResponse.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nine properties are non-null in the type: restId, time, address, isFavourite, storeAvailability,
 * deliveryPrice, country, currencySymbol and storeCapacityResponse. isFavourite is an Int, not a
 * Boolean. workingTimeSetting maps string keys to StoreWorkTimeStartEndResponse values.
 */
@JsonClass(generateAdapter = true)
data class StoreResponse(
    @Json(name = "rest_id") val restId: String,
    @Json(name = "rest_name") val restName: String?,
    @Json(name = "ratings") val ratings: Float?,
    @Json(name = "numberOfReviews") val numberOfReviews: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "time") val time: String,
    @Json(name = "address") val address: String,
    @Json(name = "is_favourite") val isFavourite: Int,
    @Json(name = "working_time_setting") val workingTimeSetting: Map<String, StoreWorkTimeStartEndResponse>?,
    @Json(name = "availability") val availability: String?,
    @Json(name = "restaurant_availability") val storeAvailability: StoreAvailabilityResponse,
    @Json(name = "cusine") val kitchens: List<StoreKitchenResponse>?,
    @Json(name = "cobrands") val cobrands: List<StoreCobrandResponse>?,
    @Json(name = "offers") val offers: StoreOfferResponse?,
    @Json(name = "estimated_delivery_price") val deliveryPrice: Float,
    @Json(name = "tag_price") val pricingType: Int?,
    @Json(name = "store_type") val storeType: String?,
    @Json(name = "country") val country: String,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String,
    @Json(name = "discount") val globalDiscount: StoreGlobalDiscountResponse?,
    @Json(name = "foods") val products: List<StoreProductsResponse>?,
    @Json(name = "minimum_cart") val minimumCart: Double?,
    @Json(name = "fullCapacity") val storeCapacityResponse: StoreCapacityResponse,
    @Json(name = "free_delivery_minimum_basket_value") val lowerPriceForFreeDelivery: Double?,
)
