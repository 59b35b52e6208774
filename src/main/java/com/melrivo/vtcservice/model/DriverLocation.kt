/*
 * Pairs a driver identifier with its Location, mapped by Gson from the JSON keys "driver" and
 * "location".
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

data class DriverLocation (
    @SerializedName("driver")
    val driver : String,
    @SerializedName("location")
    val location: Location)
