/*
 * Gson model of one active service, where JSON "service" fills name and JSON "name" fills
 * localizedName.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteActiveService(
    @SerializedName("service")
    val name: String?,
    @SerializedName("name")
    val localizedName: RemoteLocalizedName?,
    @SerializedName("displayInPromosFilter")
    val displayInPromosFilter: Boolean = false,
)
