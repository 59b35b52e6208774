/*
 * Holds the tip configuration for one country as the server sends it, with each JSON key mapped to
 * a Kotlin property by @Json. Only status, createdAt and updatedAt may be null or absent, and
 * every other field is required when parsing.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payment_methods elements are left untyped as List<Any>, so their shape is whatever the JSON
 * contains.
 */
@JsonClass(generateAdapter = true)
data class CountryTipConfigurationData(
    @Json(name = "_id") val _id: String,
    @Json(name="status") val status:Boolean?,
    @Json(name="tip_values") val tipValues:List<Double>,
    @Json(name="min_tip_value") val minTip:Double,
    @Json(name="payment_methods") val paymentMethods:List<Any>,
    @Json(name="tip_percentage_limit") val tipPercentageLimit:Double,
    @Json(name="cancel_window_time") val cancelWindowTime:Int,
    @Json(name="country_code") val countryCode:String,
    @Json(name="country_id") val countryId:String,
    @Json(name="createdAt") val createdAt:String?,
    @Json(name="updatedAt") val updatedAt:String?,
)
