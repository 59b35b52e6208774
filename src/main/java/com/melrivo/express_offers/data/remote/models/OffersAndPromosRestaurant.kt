/*
 * Describes one restaurant entry in the offers list and maps each @Json key to a property.
 * currencyCode is the only nullable field.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OffersAndPromosRestaurant(
    @Json(name = "rest_id") val restaurantId: String,
    @Json(name = "rest_name") val restName: String,
    @Json(name = "ratings") val ratings: Float,
    @Json(name = "image") val image: String,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String,
    @Json(name = "estimated_delivery_price") val estimatedDeliveryPrice: Float,
    @Json(name = "estimated_delivery_time") val deliveryTime: String,
    @Json(name = "chooser_offer") val offersDetails: OffersAndPromosDetails
)
