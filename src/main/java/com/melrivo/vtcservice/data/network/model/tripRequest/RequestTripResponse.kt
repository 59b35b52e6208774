/*
 * Describes the JSON body returned when a trip is requested, read by Gson: each @SerializedName
 * maps a wire key to a property, and the four nullable-typed properties are the ones this type
 * allows to be absent.
 */
package com.melrivo.vtcservice.data.network.model.tripRequest

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2
import com.melrivo.vtcservice.core.model.Stop
import com.melrivo.vtcservice.data.network.model.RiderProfileDTO
import com.melrivo.vtcservice.data.network.model.estimation.EstimationCategory

/**
 * Wire keys differ from property names: "service" and "servicetype" become ID strings, and the
 * capitalised "ServicesDetailed" list becomes families, so a property can be renamed freely but
 * each annotation string must match the server key exactly.
 */
data class RequestTripResponse(
    @SerializedName("trip_id") val tripID: String,
    @SerializedName("estimation") val estimation: EstimationDto?,
    @SerializedName("polyline") val polyline: String,
    @SerializedName("pickup") val pickup: Stop,
    @SerializedName("destination") val destination: Stop,
    @SerializedName("country") val country: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("currency_label") val currencyLabel: LocalizedString2?,
    @SerializedName("service") val serviceID: String,
    @SerializedName("servicetype") val serviceTypeID: String,
    @SerializedName("booking") val booking: BookingDto,
    @SerializedName("ServicesDetailed") val families: List<EstimationCategory>,
    @SerializedName("requested_4_b2c_guest") val isRequestedForGuest: Boolean?,
    @SerializedName("rider_profile") val riderProfile: RiderProfileDTO?,
)
