/*
 * Describes one leg of a trip parsed by Gson, holding its index, its current status, a caution
 * value and the StopsData entries it covers.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * toPay is the only nullable property and defaults to null.
 */
data class SubTripData(
    @SerializedName("to_pay")
    val toPay: Float? = null,
    @SerializedName("sub_trip_index")
    val sub_trip_index: Int,
    @SerializedName("current_sub_trip_status")
    val current_sub_trip_status: TripStatus,
    @SerializedName("caution")
    val caution: Int,
    @SerializedName("stops_data")
    val stopsData: List<StopsData>
)
