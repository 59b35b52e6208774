package com.melrivo.auth.model.network

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing a phone response in the auth feature
 */
data class PhoneResponseDTO(
    @SerializedName(value = "timer")
    val timer: Int?,

    @SerializedName(value = "date")
    val date: Long?,

    @SerializedName(value = "message")
    val message: String?,

    @SerializedName(value = "trustedDevice")
    val trustedDevice: Boolean?,

    @SerializedName(value = "user_id")
    val userID: String?,

    @SerializedName(value = "token")
    val token: String?,

    @SerializedName(value = "phone")
    val phone: String?,

    @SerializedName(value = "type")
    val type: String?,

    @SerializedName(value = "yaAuthCacheKey")
    val authCacheKey: String?
)
