/*
 * Request body for a business trip price estimate, serialized with Gson under the keys set by
 * @SerializedName, several of which differ from the property names (stopsPoints, servicetype,
 * booked).
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

/**
 * tripCategory defaults to TripCategory.B2B.toString(), which is "B2B", so it is the only argument
 * a caller may leave out.
 */
data class B2BTripEstimationRequest(
    @SerializedName("pickup")
    val pickup: Location2?,
    @SerializedName("destination")
    val destination: Location2?,
    @SerializedName("stopsPoints")
    val intermediateStops: List<Location2>?,
    @SerializedName("service")
    val serviceId: String?,
    @SerializedName("servicetype")
    val serviceTypeId: String?,
    @SerializedName("tripCat")
    val tripCategory: String = TripCategory.B2B.toString(),
    @SerializedName("booked")
    val bookingTime: Long?,
    @SerializedName("businessId")
    val businessId: String?
)
