/*
 * Describes a device and its app build for Gson, with each property mapped to the JSON key of the
 * same name. Only app is non-null; the other fields accept null. fcm_token and device_id default
 * to null, so callers may leave them out.
 */
package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Property names keep the snake_case of their JSON keys, matching each SerializedName value.
 */
data class DeviceInfo(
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
    @SerializedName("device_id") val device_id: String? = null,
) {
    override fun toString(): String {
        return "DeviceData(app=$app, platform=$platform, ya_device_id=$ya_device_id, brand=$brand, model=$model, os_version=$os_version, app_version=$app_version, device_lang=$device_lang, app_lang=$app_lang, fcm_token=$fcm_token, device_id=$device_id)"
    }
}
