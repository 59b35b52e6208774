/*
 * Holds the device and app details sent as a JSON object. Each property is tied by @Json to the
 * exact wire key that its adapter reads and writes.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AppInfoRequest(
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "last_used_device")
    val lastUsedDevice: String,
    @Json(name = "android_version")
    val androidVersion: String,
    @Json(name = "app_version")
    val appVersion: String
)
