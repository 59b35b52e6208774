/*
 * Pairs a localised name with a raw, nullable status string.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class ServiceStatus(
    @SerializedName("name") val serviceStatusLocaliseName: LocalisedString?,
    @SerializedName("status") val status: String?
)
