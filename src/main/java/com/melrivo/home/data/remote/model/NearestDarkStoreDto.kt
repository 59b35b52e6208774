package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a nearest-store reply: a success flag that is false when absent, one store and a label
 * list, both nullable.
 */
data class NearestDarkStoreDto(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("dark_store")
    val darkStoreDto: DarkStoreDto?,

    @SerializedName("labels")
    val labels: List<LabelDto>?
)
