/*
 * Gson model of one active service; each of its three JSON keys may be absent, leaving that field
 * null.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class ActiveService(
    @SerializedName("name")
    val serviceLocaliseName: LocalisedString?,
    @SerializedName("service")
    val service: ServiceCategory?,
    @SerializedName("statuses")
    val serviceStatusList: List<ServiceStatus>?,
)
