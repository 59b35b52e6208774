/*
 * JSON body for the token refresh request, with each property written under its annotated key.
 */
package com.zaltevo.engage.core.network.token

import com.google.gson.annotations.SerializedName

/**
 * os defaults to "android" and TokenRepo never sets it, so each refresh from TokenRepo sends that
 * value; permissionDetails holds names such as "contact" or "overlay" that TokenRepo builds from a
 * bit mask.
 */
data class TokenPayload(
    @SerializedName("token") val token: String,
    @SerializedName("tokenType") val tokenType: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("os") val os: String = "android",
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("model") val model: String,
    @SerializedName("hasPermissions") val hasPermissions: Boolean,
    @SerializedName("dpi") val dpi: String,
    @SerializedName("permissionDetails") val permissionDetails: List<String>,
    @SerializedName("deviceIdentifier") val deviceIdentifier: String?,
    @SerializedName("platformIdentifier") val platformIdentifier: String?,
    @SerializedName("carrierInfo") val carrierInfo: String?,
)
