/*
 * Holds one store as it arrives in a JSON response, decoded by Moshi into this class and its
 * nested store response types. Each @Json name links a property to its JSON key, even where they
 * differ, as "cusine" does for kitchens. Nullable properties may be missing or null, and the class
 * body adds one value derived from the pricing fields.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects input where a non-null property, such as restId, storeAvailability
 * or city, is missing or null. The tagPriceOrPricingType getter is computed on each read, so
 * tagPrice null with pricingType 2 gives 2, and both null give 0.
 */
@JsonClass(generateAdapter = true)
data class StoreResponse(
    @Json(name = "rest_id")
    val restId: String,
    @Json(name = "rest_name")
    val restName: String,
    @Json(name = "ratings")
    val ratings: Float?,
    @Json(name = "numberOfReviews")
    val numberOfReviews: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "time")
    val time: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "is_favourite")
    val isFavourite: Int,
    @Json(name = "working_time_setting")
    val workingTimeSetting: Map<String, StoreWorkTimeStartEndResponse>?,
    @Json(name = "availability")
    val availability: String?,
    @Json(name = "restaurant_availability")
    val storeAvailability: StoreAvailabilityResponse,
    @Json(name = "cusine")
    val kitchens: List<StoreKitchenResponse>?,
    @Json(name = "cobrands")
    val cobrands: List<StoreCobrandResponse>?,
    @Json(name = "offers")
    val offers: StoreOfferResponse?,
    @Json(name = "estimated_delivery_price")
    val deliveryPrice: Float?,
    @Json(name = "tag_price")
    val tagPrice: Int?,
    @Json(name = "pricing_type")
    val pricingType: Int?,
    @Json(name = "store_type")
    val storeType: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "discount")
    val globalDiscount: StoreGlobalDiscountResponse?,
    @Json(name = "minimum_cart")
    val minimumCart: Double?,
    @Json(name = "partnerships_list")
    val partnershipsDetails: List<PartnershipDetailsResponse>?,
    @Json(name = "save_on_delivery")
    val isSaveOnDelivery: Boolean?,
    @Json(name = "fullCapacity")
    val storeCapacityResponse: StoreCapacityResponse,
    @Json(name = "main_city")
    val city: String,
    @Json(name = "free_delivery_minimum_basket_value")
    val lowerPriceForFreeDelivery: Double?,
) {
    // Falls back to the pricing type, then to 0, when no tag price is given
    val tagPriceOrPricingType: Int
        get() = tagPrice ?: pricingType ?: 0
}
