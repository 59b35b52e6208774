/*
 * Holds one sub-trip: the amount to pay, its index, its status parsed into TripStatus and its
 * ordered list of StopsData stops.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.enums.TripStatus

data class SubTripData(
    @SerializedName("to_pay")
    val toPay: Float,
    @SerializedName("sub_trip_index")
    val subTripIndex: Int,
    @SerializedName("current_sub_trip_status")
    val currentSubTripStatus: TripStatus,
    @SerializedName("caution")
    val caution: Int,
    @SerializedName("stops_data")
    val stopsData: List<StopsData>
)
