/*
 * Gson model of an emergency contact: a service name and its phone number, both nullable.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class EmergencyCallDTO(
    @SerializedName("serviceName")
    val serviceName: String?,
    @SerializedName("phone")
    val phone: String?
)
