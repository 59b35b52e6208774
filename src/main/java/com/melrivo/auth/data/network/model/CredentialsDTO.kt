package com.melrivo.auth.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the PIN request: the phone number and the device id.
 */
data class CredentialsDTO(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("device_id")
    val deviceID: String
)
