/*
 * Holds one trip record decoded from JSON by Gson, with each property bound to a JSON key through
 * its SerializedName annotation. Nested objects such as pickup, destination, driver profile, tip
 * and boost decode into their own DTO types. Timestamps stay as raw strings, and costs, distance
 * and ETA stay as Float. Every property is nullable, so any key missing from the payload decodes
 * to null and callers must handle that.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * The annotation strings, not the property names, decide the mapping. Keys mix snake_case and
 * camelCase, and some properties are renamed, such as driver_to_rider to driverArrivalInfo and
 * business to businessType. Changing one of these strings leaves that property null. Gson can
 * build the object without calling the Kotlin constructor, so the null default on confirmedDate
 * matters only when the class is constructed directly in Kotlin.
 */
data class TripDTO(

    @SerializedName("_id")
    val id: String?,
    @SerializedName("details")
    val details: DetailsDTO?,
    @SerializedName("sub_trip_data")
    val subTripData: SubTripDataDTO?,
    @SerializedName("pickup")
    val pickup: TripHistoryPickupDTO?,
    @SerializedName("destination")
    val destination: TripHistoryDestinationDTO?,
    @SerializedName("driver_to_rider")
    val driverArrivalInfo: DriverArrivalInfo2?,
    @SerializedName("rider_cancel_reason")
    val riderCancelReason: RiderCancelReason2?,
    @SerializedName("epay")
    val epay: Epay2?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("is_booked")
    val isBooked: Boolean?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("servicetype")
    val servicetype: String?,
    @SerializedName("subscriber")
    val subscriber: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("base_cost")
    val baseCost: Float?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("isUsedCoupon")
    val isUsedCoupon: Boolean?,
    @SerializedName("polyline")
    val polyline: String?,
    @SerializedName("business")
    val businessType: String?,
    @SerializedName("rider")
    val rider: String?,
    @SerializedName("booked_for")
    val bookedFor: String?,
    @SerializedName("confirmed_date")
    val confirmedDate: String? = null,
    @SerializedName("estimated_eta")
    val estimatedEta: Float?,
    @SerializedName("estimated_cost")
    val estimatedCost: Float?,
    @SerializedName("original_cost")
    val originalCost: Float?,
    @SerializedName("estimated_distance")
    val estimatedDistance: Float?,
    @SerializedName("discount")
    val discount: Float?,
    @SerializedName("discount_ratio")
    val discountRatio: DiscountRatio2?,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("requested_at")
    val requestedAt: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("trip_uid")
    val tripUid: String?,
    @SerializedName("driver")
    val driver: String?,
    @SerializedName("driver_profile")
    val driverProfile: TripHistoryDriverProfileDTO?,
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("rider_review")
    val riderReview: RiderReview2?,
    @SerializedName("tip")
    val tip: TipDTO?,
    @SerializedName("boost")
    val boost: BoostDTO?,
    @SerializedName("estimated_cost_with_tip")
    val estimatedCostWithTip: Float?,
    @SerializedName("estimated_cost_with_boost")
    val estimatedCostWithBoost: Float?,
    @SerializedName("currency_label")
    val currencyLabel: LocalizedString2?,
    @SerializedName("sendEmailInvoice")
    val sendEmailInvoice: Boolean?


)
