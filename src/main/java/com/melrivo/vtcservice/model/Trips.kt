/*
 * Holds one trip record as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so renaming a Kotlin property keeps the mapping as long as the
 * annotation stays. Nullable types mark parts the payload may leave out. Two computed properties
 * turn the stored cost numbers into display text that carries the currency.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.utils.ifCanBeRounded

/**
 * As a data class, equality, hashCode and copy cover every constructor property. The two computed
 * properties below are left out of these.
 */
data class Trips(

    @SerializedName("_id")
    val _id: String,

    @SerializedName("details")
    val details: Details,

    @SerializedName("sub_trip_data")
    val sub_trip_data: SubTripData? = null,

    @SerializedName("pickup")
    val pickup: TripHistoryPickup,

    @SerializedName("destination")
    val destination: TripHistoryDestination,

    @SerializedName("driver_to_rider")
    val driver_to_rider: DriverToRider?,

    @SerializedName("rider_cancel_reason")
    val rider_cancel_reason: RiderCancelReason?,

    @SerializedName("epay")
    val epay: Epay?,

    @SerializedName("country")
    val country: String,

    @SerializedName("is_booked")
    val is_booked: Boolean,

    @SerializedName("service")
    val service: String?,

    @SerializedName("servicetype")
    val servicetype: String?,

    @SerializedName("subscriber")
    val subscriber: Boolean,

    @SerializedName("status")
    val status: String,

    @SerializedName("base_cost")
    val base_cost: Float,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("isUsedCoupon")
    val isUsedCoupon: Boolean,

    @SerializedName("polyline")
    val polyline: String?,

    @SerializedName("rider")
    val rider: String,

    @SerializedName("booked_for")
    val booked_for: String? ,

    @SerializedName("estimated_eta")
    val estimated_eta: Float,

    @SerializedName("estimated_cost")
    val estimated_cost: Float,

    @SerializedName("original_cost")
    val original_cost: Float,

    @SerializedName("estimated_distance")
    val estimated_distance: Float,

    @SerializedName("discount")
    val discount: Float,

    @SerializedName("discount_ratio")
    val discount_ratio: DiscountRatio?,

    @SerializedName("coupon")
    val coupon: String?,

    @SerializedName("requested_at")
    val requested_at: String,

    @SerializedName("created_at")
    val created_at: String,

    @SerializedName("updated_at")
    val updated_at: String ,

    @SerializedName("trip_uid")
    val trip_uid: String?,

    @SerializedName("driver")
    val driver: String?,

    @SerializedName("driver_profile")
    val driver_profile: TripHistoryDriverProfile?,

    @SerializedName("started_at")
    val started_at: String?,

    @SerializedName("rider_review")
    val rider_review: RiderReview?,

    @SerializedName("id")
    val id: String
) {
    // Recomputed on every read, never stored. It joins the text that ifCanBeRounded returns for
    // original_cost with currency, using one space. For example, if ifCanBeRounded returns "12"
    // and currency is "EUR", the result is "12 EUR".
    val originalCostWithCurrency: String
        get() = this.original_cost.ifCanBeRounded() + " " + this.currency

    // Built the same way as originalCostWithCurrency but from estimated_cost. Keep the two in step
    // if the format changes, so both prices read alike.
    val estimatedCostWithCurrency: String
        get() = this.estimated_cost.ifCanBeRounded() + " " + this.currency
}
