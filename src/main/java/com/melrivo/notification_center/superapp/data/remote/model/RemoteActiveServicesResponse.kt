/*
 * Reply listing active services: a success flag plus a nullable list of RemoteActiveService
 * entries.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteActiveServicesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("activeServices") val activeServices: List<RemoteActiveService>? = null,
)
