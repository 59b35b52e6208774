/*
 * Maps one trip record from JSON into Kotlin through Gson, which matches each property to the key
 * given in its SerializedName annotation. Nested objects such as details, pickup, driver profile
 * and review are nullable and may be absent, while scalar fields are declared non-null. Gson fills
 * fields by reflection, so those non-null declarations are not checked at parse time. Two computed
 * properties build display strings from the cost fields and the currency code.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.util.ifCanBeRounded

/**
 * The JSON key "_id" feeds id, and the costs, distance and ETA arrive as Float values.
 */
data class Trips(
    @SerializedName("_id") val id: String,
    @SerializedName("details") val details: Details?,
    @SerializedName("sub_trip_data") val subTripData: SubTripData?,
    @SerializedName("pickup") val pickup: TripHistoryPickup?,
    @SerializedName("destination") val destination: TripHistoryDestination?,
    @SerializedName("driver_to_rider") val driverToRider: DriverToRider?,
    @SerializedName("rider_cancel_reason") val riderCancelReason: RiderCancelReason?,
    @SerializedName("epay") val epay: Epay?,
    @SerializedName("country") val country: String,
    @SerializedName("is_booked") val isBooked: Boolean,
    @SerializedName("service") val service: String,
    @SerializedName("servicetype") val serviceType: String,
    @SerializedName("subscriber") val subscriber: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("base_cost") val baseCost: Float,
    @SerializedName("currency") val currency: String,
    @SerializedName("isUsedCoupon") val isUsedCoupon: Boolean,
    @SerializedName("polyline") val polyline: String,
    @SerializedName("rider") val rider: String,
    @SerializedName("booked_for") val bookedFor: String,
    @SerializedName("estimated_eta") val estimatedEta: Float,
    @SerializedName("estimated_cost") val estimatedCost: Float,
    @SerializedName("original_cost") val originalCost: Float,
    @SerializedName("estimated_distance") val estimatedDistance: Float,
    @SerializedName("discount") val discount: Float,
    @SerializedName("discount_ratio") val discountRatio: DiscountRatio?,
    @SerializedName("confirmed_date") val confirmedDate: String,
    @SerializedName("coupon") val coupon: String,
    @SerializedName("requested_at") val requestedAt: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("trip_uid") val tripUid: String,
    @SerializedName("driver") val driver: String,
    @SerializedName("driver_profile") val driverProfile: TripHistoryDriverProfile?,
    @SerializedName("started_at") val startedAt: String,
    @SerializedName("rider_review") val riderReview: RiderReview?
) {
    // Recomputed on each read, so the text always reflects the current originalCost and currency,
    // joined by one space.
    val originalCostWithCurrency: String
        get() = "${originalCost.ifCanBeRounded()} $currency"

    // Built the same way as originalCostWithCurrency, but from estimatedCost.
    val estimatedCostWithCurrency: String
        get() = "${estimatedCost.ifCanBeRounded()} $currency"
}
