/*
 * Holds one sub-trip's payload. Gson fills each property from the snake_case JSON key in its
 * annotation, and any key absent from the JSON leaves that property null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class SubTripDataDTO(
    @SerializedName("to_pay")
    val toPay: Float?,
    @SerializedName("sub_trip_index")
    val subTripIndex: Int?,
    @SerializedName("current_sub_trip_status")
    val currentSubTripStatus: RideStatus?,
    @SerializedName("caution")
    val caution: Int?,
    @SerializedName("stops_data")
    val stopsData: List<StopsData2>?
)
