/*
 * Driver profile read by Gson, where Kotlin names differ from the keys: the "_id" key lands in
 * riderID and the "driver" key lands in driverID.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DriverProfileDTO(
    @SerializedName("_id") val riderID: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("car") val car: CarDTO?,
    @SerializedName("driver") val driverID: String?
)
