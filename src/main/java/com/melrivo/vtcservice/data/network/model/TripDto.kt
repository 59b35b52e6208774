/*
 * Gson turns a trip JSON object into TripDto, matching each property to the key in its
 * SerializedName annotation rather than to its Kotlin name. A property can therefore be renamed
 * without touching the JSON, while editing an annotation string changes which key is read. Nested
 * objects such as the pickup and destination stops, driver and rider profiles, boost, payment and
 * service config are parsed into their own DTO types. Two keys, progress_status and status, both
 * map to TripStatus. Timestamps, the polyline and the currency code stay raw strings here, so any
 * parsing of them happens in the code that reads this object.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.BoostDTO
import com.melrivo.vtcservice.core.model.DetailsDTO
import com.melrivo.vtcservice.core.model.DriverArrivalInfo2
import com.melrivo.vtcservice.core.model.Epay2
import com.melrivo.vtcservice.core.model.LocalizedString2
import com.melrivo.vtcservice.core.model.Stop2
import com.melrivo.vtcservice.core.model.SubTripDataDTO

/**
 * Every property is nullable because a key missing from the JSON leaves its property null, so
 * readers must check each one. Costs are Float and the ETA is a Double, all kept as sent with no
 * rounding or unit conversion. As a data class, equality and copy cover every property, including
 * the nested DTOs.
 */
data class TripDto(
    @SerializedName("_id") val tripID: String?,
    @SerializedName("progress_status") val progressStatus: TripStatus?,
    @SerializedName("status") val status: TripStatus?,
    @SerializedName("rider_cancel_reason") val riderCancelReason: ReviewDTO?,
    @SerializedName("driver_to_rider") val driverArrivalInfo: DriverArrivalInfo2?,
    @SerializedName("pickup") val pickup: Stop2?,
    @SerializedName("destination") val destination: Stop2?,
    @SerializedName("details") val details: DetailsDTO?,
    @SerializedName("estimated_cost") val estimatedCost: Float?,
    @SerializedName("estimated_cost_with_boost") val estimatedCostWithBoost: Float?,
    @SerializedName("boost") val boost: BoostDTO?,
    @SerializedName("estimated_eta") val estimatedEta: Double?,
    @SerializedName("original_cost") val originalCost: Float?,
    @SerializedName("driver_profile") val driverProfile: DriverProfileDTO?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("polyline") val polyline: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("sub_trip_data") val subTripData: SubTripDataDTO?,
    @SerializedName("epay") val epay: Epay2?,
    @SerializedName("started_at") val startedAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("service_config") val serviceConfig: ServiceConfigDTO?,
    @SerializedName("business") val business: String?,
    @SerializedName("currency_label") val currencyLabel: LocalizedString2?,
    @SerializedName("requested_4_b2c_guest") val isRequestedForGuest: Boolean?,
    @SerializedName("rider_profile") val riderProfile: RiderProfileDTO?
) {
    // Printed under the name "Trip"
    override fun toString(): String =
        "Trip(tripID=" + tripID + ", progressStatus=" + progressStatus + ", status=" + status +
            ", riderCancelReason=" + riderCancelReason + ", driverArrivalInfo=" + driverArrivalInfo + ", pickup=" +
            pickup + ", destination=" + destination + ", details=" + details + ", estimatedCost=" + estimatedCost +
            ", estimatedCostWithBoost=" + estimatedCostWithBoost + ", boost=" + boost + ", estimatedEta=" +
            estimatedEta + ", originalCost=" + originalCost + ", driverProfile=" + driverProfile + ", currency=" +
            currency + ", polyline=" + polyline + ", country=" + country + ", subTripData=" + subTripData +
            ", epay=" + epay + ", startedAt=" + startedAt + ", updatedAt=" + updatedAt + ", serviceConfig=" +
            serviceConfig + ", business=" + business + ", currencyLabel=" + currencyLabel +
            ", isRequestedForGuest=" + isRequestedForGuest + ", riderProfile=" + riderProfile + ")"
}
