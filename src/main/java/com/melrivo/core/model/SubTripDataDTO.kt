/*
 * Holds one sub-trip JSON object for Gson. Every field is nullable, including the nested trip
 * status and the stop list, so an absent key leaves that field null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class SubTripDataDTO(
    @SerializedName("to_pay")
    val toPay: Float?,
    @SerializedName("sub_trip_index")
    val subTripIndex: Int?,
    @SerializedName("current_sub_trip_status")
    val currentSubTripStatus: TripStatusDTO?,
    @SerializedName("caution")
    val caution: Int?,
    @SerializedName("stops_data")
    val stopsData: List<StopsDataDTO>?
)
