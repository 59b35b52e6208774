package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Response from the ignore tip API
 */
data class IgnoreTipResponse(
    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("ignored")
    val ignored: Boolean?
)
