/*
 * Maps a trip record from JSON by Gson's serialized names, covering status, route endpoints,
 * driver, costs, payment and sub-trip data. Three display helpers each pair a formatted amount
 * with the currency string.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Destination
import com.melrivo.core.model.Details
import com.melrivo.core.model.DriverToRider
import com.melrivo.core.model.Epay
import com.melrivo.core.model.Pickup
import com.melrivo.core.model.SubTripData
import com.melrivo.core.util.ifCanBeRounded

/**
 * progressStatus and status share the TripStatus type but come from separate keys, progress_status
 * and status; only progressStatus is nullable.
 */
data class Trip(
    @SerializedName("_id") val tripID: String,
    @SerializedName("progress_status") val progressStatus: TripStatus?,
    @SerializedName("status") val status: TripStatus,
    @SerializedName("rider_cancel_reason") val riderCancelReason: Review,
    @SerializedName("driver_to_rider") val driverToRider: DriverToRider,
    @SerializedName("pickup") val pickup: Pickup,
    @SerializedName("destination") val destination: Destination,
    @SerializedName("details") val details: Details,
    @SerializedName("estimated_cost") val estimatedCost: Float,
    @SerializedName("estimated_eta") val estimatedEta: Double?,
    @SerializedName("original_cost") val originalCost: Float,
    @SerializedName("driver_profile") val driverProfile: DriverProfile?,
    @SerializedName("currency") val currency: String,
    @SerializedName("polyline") val polyline: String,
    @SerializedName("country") val country: String,
    @SerializedName("sub_trip_data") val subTripData: SubTripData,
    @SerializedName("epay") val epay: Epay,
    @SerializedName("started_at") val startedAt: String?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("service_config") val serviceConfig: ServiceConfig?,
) {
    /**
     * Each helper appends one space and the currency string to ifCanBeRounded's text of its
     * amount.
     */
    fun getOriginalCostWithCurrency() = originalCost.ifCanBeRounded().plus(" ").plus(currency)
    /**
     * Takes its amount from subTripData.toPay, not from the trip's own cost fields.
     */
    fun getToPayWithCurrency() = subTripData.toPay.ifCanBeRounded().plus(" ").plus(currency)
    fun getEstimatedCostWithCurrency() = estimatedCost.ifCanBeRounded().plus(" ").plus(currency)
}
