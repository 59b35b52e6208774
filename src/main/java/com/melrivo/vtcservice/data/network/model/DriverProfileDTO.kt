/*
 * Gson model of a driver profile whose fields are all nullable, with a nested CarDTO.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.CarDTO

/**
 * Key _id fills riderID and key driver fills driverID, so the two ids come from separate JSON
 * keys.
 */
data class DriverProfileDTO(
    @SerializedName("_id")
    val riderID: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("car")
    val car: CarDTO?,
    @SerializedName("driver")
    val driverID: String?,
    @SerializedName("picture")
    val picture: String?
)
