/*
 * Holds a trip estimation reply as Gson decodes it from JSON, with one property per key named in
 * SerializedName. The estimation categories and sub-trips are decoded into their own types.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.CouponDTO
import com.melrivo.vtcservice.core.model.LocalizedString2

/**
 * Every property carries Expose, so even a Gson set to skip unexposed fields reads them all.
 * Categories come from the ServicesDetailed key. Service and serviceType are var, so they can be
 * reassigned after decoding.
 */
data class TripEstimationResponse(
    @Expose @SerializedName("coupon") val coupon: CouponDTO? = null,
    @Expose @SerializedName("eta") val eta: Long = 0,
    @Expose @SerializedName("distance") val distance: Float = 0.0f,
    @Expose @SerializedName("polyline") val polyline: String?,
    @Expose @SerializedName("pickup_address") val pickupAddress: String?,
    @Expose @SerializedName("destination_address") val destinationAddress: String?,
    @Expose @SerializedName("country") val country: String?,
    @Expose @SerializedName("ServicesDetailed") val serviceFamilies: List<EstimationCategory>?,
    @Expose @SerializedName("service_family") val serviceFamily: String?,
    @Expose @SerializedName("service") var service: String?,
    @Expose @SerializedName("servicetype") var serviceType: String?,
    @Expose @SerializedName("subTrip") val subTrips: List<SubTripDTO>?,
    @Expose @SerializedName("currency_label") val currencyLabel: LocalizedString2?,
)
