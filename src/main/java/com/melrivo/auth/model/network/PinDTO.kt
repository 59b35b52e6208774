package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

/**
 * Body of the PIN check: phone number, code and device id.
 */
data class PinDTO(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("pin")
    val pinCode: String,
    @SerializedName("device_id")
    val deviceId: String
)
