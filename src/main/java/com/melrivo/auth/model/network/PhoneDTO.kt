package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for phone number and device ID
 */
data class PhoneDTO(
    @SerializedName(value = "phone")
    val phone: String,

    @SerializedName(value = "device_id")
    val deviceId: String
)
