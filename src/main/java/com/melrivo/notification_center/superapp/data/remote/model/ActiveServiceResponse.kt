package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON. A missing "displayInPromosFilter" still reads as false, because the
 * field is a primitive boolean.
 */
data class ActiveServiceResponse(
    @SerializedName("service")
    val service: String?,
    @SerializedName("name")
    val name: LocalizedStringResponse?,
    @SerializedName("displayInPromosFilter")
    val displayInPromosFilter: Boolean = false,
)
