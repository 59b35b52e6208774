/*
 * Gson model of the active-services reply: a nullable list of ActiveService plus a nullable
 * success flag.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class ActiveServiceResponse(
    @SerializedName("activeServices")
    val activeServices: List<ActiveService>? = emptyList(),
    @SerializedName("success")
    val success: Boolean?,
)
