/*
 * App name, platform and version as JSON; platform maps to key plateform.
 */
package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApplicationInfoDTO(
    @SerializedName("app") val app: String?,
    @SerializedName("plateform") val platform: String?,
    @SerializedName("app_version") val appVersion: String?
)
