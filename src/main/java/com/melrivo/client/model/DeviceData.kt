/*
 * Holds the device and app details that are serialized to JSON with Gson, using the field names
 * given in each annotation, and sent to the backend.
 */
package com.melrivo.client.model

import com.google.gson.annotations.SerializedName

/**
 * Only app is required. The token and device id default to null, so callers can leave them out.
 */
data class DeviceData(
    @SerializedName("app") val app: String,
    @SerializedName("platform") val platform: String?,
    @SerializedName("ya_device_id") val ya_device_id: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("os_version") val os_version: String?,
    @SerializedName("app_version") val app_version: String?,
    @SerializedName("device_lang") val device_lang: String?,
    @SerializedName("app_lang") val app_lang: String?,
    @SerializedName("fcm_token") val fcm_token: String? = null,
    @SerializedName("device_id") val device_id: String? = null
)
